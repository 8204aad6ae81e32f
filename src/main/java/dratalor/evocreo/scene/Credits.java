/*
 * Builds a scrolling credits screen: a fixed background and header, then one scrolling group that
 * holds a team list, a grid of backers and a closing thank-you line, all laid out downward from y
 * 0. create calls addBackground, then buildCredits (which fills the name tables through
 * populateCredits), then enableBackButton. buildCredits leaves scrollOffset as a negative total
 * height, and registerScrolling later moves the group up by that amount. An invisible drag handle
 * sized to the content carries the back listener, and the back button starts an exit sequence to
 * the main menu. delete tears down the scrolling group, so create must run again before
 * registerScrolling.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.util.GuideRectangle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.CreditsBackListener;
import unnamed.CreditsExitSequence;
import unnamed.CreditsIdleRunnable;

public class Credits extends MyScene
{
    /**
     * Static, so every Credits instance shares this one map; the constructor fills it and inFocus
     * sends it as the tags of the "Scene" event.
     */
    private static final HashMap<String,String> sceneTags = new HashMap<String, String>();
    /**
     * Group that holds every credit label and the drag handle; registerScrolling moves it, and
     * delete clears, removes and nulls it.
     */
    private GuideRectangle scrollRect;
    /**
     * Running layout cursor that starts at 0 and is only ever decreased in buildCredits, so it
     * ends negative; its magnitude is how far registerScrolling lifts the group.
     */
    private int scrollOffset;
    /**
     * Child of scrollRect whose height spans the content plus screen margins; it carries
     * CreditsBackListener.
     */
    private GuideRectangle dragHandle;
    /**
     * Seconds to wait after the scroll motion ends before CreditsIdleRunnable runs.
     */
    private float scrollDelay = 5;
    private ArrayList<String> backerNames;
    /**
     * Insertion-ordered, so team rows appear in the order populateCredits adds them; the key is
     * drawn on the left and the value on the right. A repeated key would replace the value but
     * keep its first position.
     */
    private LinkedHashMap<String,String> staffRoles;
    private Label.LabelStyle labelStyle;

    /**
     * Static accessor for the scrolling group of a given instance; it returns null once delete has
     * run.
     */
    public static GuideRectangle getScrollRect(Credits credits) {
        return credits.scrollRect;
    }

    public Credits(EvoCreoMain context) {
        super(EvoCreoMain.mMainCamera, context);
        sceneTags.put("Current Scene", "Credits");
        backerNames = new ArrayList<String>();
        staffRoles = new LinkedHashMap<String,String>();
        this.addTextureManager(context.mAssetManager.mMainMenuAssets);
        // One shared style, white text in the asset manager's font, used by every label built in
        // buildCredits.
        labelStyle = new Label.LabelStyle(mContext.mAssetManager.mFont,new Color(GameConstants.COLOR_WHITE_TEXT));
    }

    @Override
    public MyScene create()
    {
        // The background actors are added to the stage first, so the scrolling group added after
        // them draws on top.
        addBackground();
        buildCredits();
        enableBackButton();
        return super.create();
    }

    @Override
    public void delete()
    {
        super.delete();
        // The group is cleared and detached before its reference is dropped. Both tables are
        // emptied so a later create, which calls populateCredits again, starts from empty; without
        // this backerNames would hold every name twice.
        scrollRect.clear();
        staffRoles.clear();
        backerNames.clear();
        scrollRect.remove();
        scrollRect = null;
    }

    @Override
    public void inFocus()
    {
        // Reports the shared tags as a "Scene" event each time the screen gains focus.
        mContext.mFacade.tagEvent("Scene", sceneTags);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.CREDITS;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // The exit sequence toward the main menu scene is constructed and not kept; building it is
        // the whole action here.
        new CreditsExitSequence(this,mContext.mSceneManager.mMainMenuScene,mContext,true,false,true,true);
    }

    public void registerScrolling(){
        // Duration grows with the content: 15 seconds per 240 units of drag handle height, so a
        // 1320-high handle gives 1320/240*15 = 82.5 seconds.
        float time = (dragHandle.getHeight()/240f)*15f;

        // scrollOffset is negative, so moving by its negation lifts the group upward. Because a
        // sequence runs its steps one after another, CreditsIdleRunnable runs scrollDelay seconds
        // after the motion ends.
        SequenceAction seq = Actions.sequence(
                Actions.moveBy(0,-scrollOffset,time),
                Actions.delay(scrollDelay,Actions.run(
                        new CreditsIdleRunnable(this)))
        );
        scrollRect.addAction(seq);
    }

    private void addBackground() {
        // Full-screen backdrop at the 240 by 160 scene size.
        Image background = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square"));
        background.setOrigin(0,0);
        background.setSize(240,160);
        mSceneMainStage.addActor(background);


        Image header = new Image(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Credits Sprite"));
        header.setOrigin(0,0);
        // setScale shrinks only the drawing; getWidth and getHeight still report the unscaled
        // size, and the overlay below is sized from those values.
        header.setScale(0.2f);
        mSceneMainStage.addActor(header);

        //Dark tint over background
        RectangleActor overlay = new RectangleActor(0,0,header.getWidth(),header.getHeight(),mContext);
        overlay.setOrigin(0,0);
        // Black at 25 percent alpha.
        overlay.setColor(new Color(0,0,0,.25f));
        mSceneMainStage.addActor(overlay);
    }

    private void buildCredits() {
        // The tables must be filled before layout, since the loops below read their sizes.
        populateCredits();
        this.scrollOffset = 0;

        //Scroll rectangle
        this.scrollRect = new GuideRectangle(0,0,240,10);
        this.scrollRect.setOrigin(0,0);
        mSceneMainStage.addActor(this.scrollRect);

        this.dragHandle = new GuideRectangle(0,0,240,10);
        this.dragHandle.setOrigin(0,0);
        // Added before any label, so every label added after it draws over it.
        this.scrollRect.addActor(dragHandle);

        //Team Members label
        ShiftLabel label = new ShiftLabel(mContext.mLanguageManager.getString("CreditLabelTeamMembers"),labelStyle,mContext);
        label.setOrigin(0,0);
        label.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
        this.scrollRect.addActor(label);
        label.setFontScale(1.5f);
        // Centres on x 120, half of 240, using the width times the font scale; for example, a
        // 60-wide label at scale 1.5 gets x = 120 - 45 = 75.
        label.setPosition(120-(int)(label.getWidth()*label.getFontScaleX()/2f),0);
        label.setTouchable(Touchable.disabled);

        // The first team row starts 1.5 scaled label-heights under the title; with a height of 10
        // and font scale 1.5, that is (int)22.5 = 22, so y = -22.
        int credityY = (int)(label.getY()-(int)(label.getHeight()*label.getFontScaleY()*1.5f));
        // Snapshot of the keys in insertion order, so index i can fetch both the name and, through
        // get, its role.
        String[] creditRoles = staffRoles.keySet().toArray(new String[0]);
        int offset = 0;
        //Team members' roles
        for(int i = 0; i<staffRoles.size(); i++)
        {
            //Name
            ShiftLabel nameLabel = new ShiftLabel(creditRoles[i],labelStyle,mContext);
            nameLabel.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
            this.scrollRect.addActor(nameLabel);
            // Row spacing is 1.1 times the scaled label height. It is recomputed on every row, and
            // the value from the last row is used after the loop.
            offset = (int)(nameLabel.getHeight()*nameLabel.getFontScaleY()*1.1f);
            // Names are centred on x 60 and roles on x 180, the quarter points of the 240 width;
            // row i sits offset*i below credityY.
            nameLabel.setPosition(60-(int)(nameLabel.getWidth()*nameLabel.getFontScaleX()/2f),credityY-offset*i);
            nameLabel.setTouchable(Touchable.disabled);

            ShiftLabel roleLabel = new ShiftLabel(staffRoles.get(creditRoles[i]),labelStyle,mContext);
            roleLabel.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
            this.scrollRect.addActor(roleLabel);
            roleLabel.setPosition(180-(int)(roleLabel.getWidth()*roleLabel.getFontScaleX()/2),credityY-offset*i);
            roleLabel.setTouchable(Touchable.disabled);
        }
        // Moves the cursor down past all team rows; with the 27 entries and an offset of 11, that
        // is 297.
        this.scrollOffset -= (staffRoles.size()*offset);

        //New Line
        this.scrollOffset -= (int)(label.getHeight()*label.getFontScaleY());

        //Backers label
        label = new ShiftLabel(mContext.mLanguageManager.getString("CreditLabelKSBacker"),labelStyle,mContext);
        label.setOrigin(0,1);
        label.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
        this.scrollRect.addActor(label);
        label.setScale(1.5f);
        // Placed 48 below the cursor. getFontScaleX reads the label's own font scale, which
        // setScale does not change.
        label.setPosition(120-(int)(label.getWidth()*label.getFontScaleX()/2),this.scrollOffset-48);
        label.setTouchable(Touchable.disabled);

        // Backer rows start 1.5 label-heights under the backers title.
        credityY = (int)(label.getY()-label.getHeight()*label.getFontScaleY()*1.5f);
        // Three names per row, stepping i by 3. The first column is always filled and the next two
        // only while names remain, so 12 names give 4 full rows and 13 names would add a fifth row
        // with one name.
        for(int i = 0; i<backerNames.size(); i+=3)
        {
            //Name
            ShiftLabel backerLabel = new ShiftLabel(backerNames.get(i),labelStyle,mContext);
            backerLabel.setOrigin(0,1);
            backerLabel.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
            this.scrollRect.addActor(backerLabel);
            offset = (int)(backerLabel.getHeight()*backerLabel.getFontScaleY()*1.1f);
            // offset*i/3 evaluates as (offset*i)/3, which is exact because i is a multiple of 3;
            // for example, i = 6 with offset 11 gives 66/3 = 22, the third row.
            backerLabel.setPosition(60-(int)(backerLabel.getWidth()*backerLabel.getFontScaleX()/2f),credityY-offset*i/3);
            backerLabel.setTouchable(Touchable.disabled);

            if(i+1<backerNames.size()) {
                backerLabel = new ShiftLabel(backerNames.get(i + 1), labelStyle, mContext);
                backerLabel.setOrigin(0, 1);
                backerLabel.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
                this.scrollRect.addActor(backerLabel);
                // Second column, centred on x 120.
                backerLabel.setPosition(120-(int)(backerLabel.getWidth()*backerLabel.getFontScaleX()/2), credityY - offset * i / 3);
                backerLabel.setTouchable(Touchable.disabled);
            }

            if(i+2<backerNames.size()) {
                backerLabel = new ShiftLabel(backerNames.get(i + 2), labelStyle, mContext);
                backerLabel.setOrigin(0, 1);
                backerLabel.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
                this.scrollRect.addActor(backerLabel);
                // Third column, centred on x 180.
                backerLabel.setPosition(180-(int)(backerLabel.getWidth()*backerLabel.getFontScaleX()/2), credityY - offset * i / 3);
                backerLabel.setTouchable(Touchable.disabled);
            }
        }
        // Integer division counts rows of three: 12 names give 12/3 = 4 rows.
        this.scrollOffset -= (offset*(backerNames.size()/3));

        //New Line
        this.scrollOffset -= (int)(label.getHeight()*label.getFontScaleX());

        //Thank you
        label = new ShiftLabel(mContext.mLanguageManager.getString("CreditsThankYou"),labelStyle,mContext);
        label.setOrigin(0,1);
        label.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
        this.scrollRect.addActor(label);
        label.setScale(2f);
        // Placed 240 below the cursor, then raised by the label height times its font scale;
        // setScale(2f) scales the actor, not the font.
        label.setPosition(120-(int)(label.getWidth()*label.getFontScaleX()/2),this.scrollOffset-240+(int)label.getHeight()*label.getFontScaleY());
        label.setTouchable(Touchable.disabled);

        // Leaves 160, one screen height, after the thank-you line.
        this.scrollOffset -= 160;
        // The handle spans from the cursor down to 320 below it, measured from the group's y (0
        // here); for example, a scrollOffset of -1000 gives |-1000 - 0 - 320| = 1320.
        this.dragHandle.setHeight(Math.abs(this.scrollOffset-this.scrollRect.getY()-320f));

        // This second step changes only the scroll distance, not the handle height already set
        // above.
        this.scrollOffset -= 160;

        this.dragHandle.addListener(new CreditsBackListener(this));
        // Setting y to 160 minus the height puts the handle's top edge at y 160, the top of the
        // 160-high screen, with the rest extending down through the content.
        this.dragHandle.setY(-dragHandle.getHeight()+160);
    }

    /**
     * Fills both tables with fixed entries. Role text is joined from localized strings with "/"
     * between roles, and the lead string is prefixed directly to the role with no separator.
     */
    private void populateCredits(){
        //Team Members
        //Programming / Design Lead
        staffRoles.put("Adam Brooks", mContext.mLanguageManager.getString("CreditLabelLead") +
                mContext.mLanguageManager.getString("CreditLabelProgrammer") + "/" + mContext.mLanguageManager.getString("CreditLabelDesigner"));

        //Story Lead
        staffRoles.put("Carl Brooks", mContext.mLanguageManager.getString("CreditLabelLead") +
                mContext.mLanguageManager.getString("CreditLabelWriter") + "/" + mContext.mLanguageManager.getString("CreditLabelQATester") + "/" + mContext.mLanguageManager.getString("CreditLabelArtist"));

        //Writers
        staffRoles.put("Dana Brooks", mContext.mLanguageManager.getString("CreditLabelWriter"));

        //Concept Art
        staffRoles.put("Ella Stone", mContext.mLanguageManager.getString("CreditLabelConceptArtist"));
        staffRoles.put("Frank Miles", mContext.mLanguageManager.getString("CreditLabelConceptArtist"));

        //Artists
        staffRoles.put("Gina Hart", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Henry Cole", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Ivy Marsh", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Jack Reed", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Kate Lowe", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Liam Ford", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Maya Pierce", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Noah Grant", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Olivia Shaw", mContext.mLanguageManager.getString("CreditLabelArtist"));
        staffRoles.put("Paul Wade", mContext.mLanguageManager.getString("CreditLabelArtist"));

        //Lead Creo designer / artist
        staffRoles.put("Quinn Baker", mContext.mLanguageManager.getString("CreditLabelLead")+
                                                        mContext.mLanguageManager.getString("CreditLabelCreoDesigner")+"/"+
                                                        mContext.mLanguageManager.getString("CreditLabelArtist"));

        //Composer
        staffRoles.put("Rachel Hayes", mContext.mLanguageManager.getString("CreditLabelLead")+
                                                    mContext.mLanguageManager.getString("CreditLabelComposer"));

        //Writers
        staffRoles.put("Sam Porter",mContext.mLanguageManager.getString("CreditLabelWriter"));
        staffRoles.put("Tom Fisher",mContext.mLanguageManager.getString("CreditLabelWriter"));

        //QA Testers
        staffRoles.put("Uma Kent", mContext.mLanguageManager.getString("CreditLabelQATester"));
        staffRoles.put("Victor Lane", mContext.mLanguageManager.getString("CreditLabelQATester"));
        staffRoles.put("Wendy Moss", mContext.mLanguageManager.getString("CreditLabelQATester"));
        staffRoles.put("Sir Quill", mContext.mLanguageManager.getString("CreditLabelQATester"));
        staffRoles.put("Xavier Dunn", mContext.mLanguageManager.getString("CreditLabelQATester"));
        staffRoles.put("Yara Bell", mContext.mLanguageManager.getString("CreditLabelQATester"));
        staffRoles.put("Zach Price", mContext.mLanguageManager.getString("CreditLabelQATester"));
        staffRoles.put("Amy Nolan",mContext.mLanguageManager.getString("CreditLabelQATester"));

        //Backers
        backerNames.add("Robin");
        backerNames.add("Owen Carter");
        backerNames.add("Skye");
        backerNames.add("Farrow");
        backerNames.add("Leo Sutton");
        backerNames.add("Drake");
        backerNames.add("Rory");
        backerNames.add("Eric Dale");
        backerNames.add("Gavin Holt");
        backerNames.add("Ian Rowe");
        backerNames.add("");
        backerNames.add("Tom Fisher");
    }
}
