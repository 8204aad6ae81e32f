/*
 * Holds the settings for a multiplayer battle: the stage, the creo count and the turn timer. A new
 * instance starts with a random stage and the default count and timer, and the setters replace
 * them. The class is serializable, so the settings can be passed along as a single value.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.enums.ELocation_Type;

import java.io.Serializable;
import java.util.Random;

public class BattleOptions implements Serializable {

	protected static final String TAG = "BattleOptions";
	
	private static final long serialVersionUID = -4132651823477806295L;

	protected static final ELocation_Type DEFAULT_STAGE = ELocation_Type.GRASS;
	
	protected static final int DEFAULT_CREO_COUNT = 3;
	
	protected static final int DEFAULT_TURN_TIMER = 120;
	
	private ELocation_Type stage;
	
	private byte creoCount;
	
	private int turnTimer;
	
	public BattleOptions(){
		this.stage = this.getRandomStage();
		this.creoCount = BattleOptions.DEFAULT_CREO_COUNT;
		this.turnTimer = BattleOptions.DEFAULT_TURN_TIMER;
	}
	
	public ELocation_Type getStage()
	{
		return stage;
	}
	
	public ELocation_Type getRandomStage()
	{
		return ELocation_Type.values()[new Random().nextInt(ELocation_Type.values().length)]; 
	}
	
	public int getCreoCount()
	{
		return creoCount;
	}
	
	public int getTurnTimer()
	{
		return turnTimer;
	}
	
	public void setStage(ELocation_Type stage)
	{
		this.stage = stage;
	}
	
	public void setCreoCount(int creoCount)
	{
		// The count is narrowed to a byte, so values above 127 wrap; 300 is stored as 44.
		this.creoCount = (byte)creoCount;
	}
	
	public void setTurnTimer(int turnTimer)
	{
		this.turnTimer = turnTimer;
	}
	
}
