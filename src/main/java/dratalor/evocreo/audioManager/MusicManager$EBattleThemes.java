/*
 * Battle music choices; each ordinal indexes the battle theme array.
 */
package dratalor.evocreo.audioManager;

public enum MusicManager$EBattleThemes
{
   CALM, TRAINER, ARENA
}
