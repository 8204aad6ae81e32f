/*
 * A panel that shows one of four friend lists, a centered title and four buttons for switching
 * between the lists. attachList is the single path that rebuilds the contents. It records the
 * type, detaches the old scrollable list, retitles and recenters the label, then builds a new list
 * inside the panel. enable and disable switch the title, the buttons and the panel on or off
 * together. They also add the buttons to the shared menu button group or remove them from it.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.util.Strings.WordUtil;

@SuppressWarnings("unused")
public class FriendList extends GroupImage {

	protected static final String TAG = "FriendList";
	
	public static final int HIGHLIGHT = 0;
	public static final int CLEAR = 1;
	
	public static final String FRIEND = "FRIENDS";
	public static final String SOCIAL = "SOCIAL";
	public static final String ADDED_FRIENDS = "ADDED";
	public static final String IGNORE = "IGNORE";
	
	private EvoCreoMain  		mContext;
	private MyScene      		mScene;
	private Group        		mBackground;
	private MenuButtonGroup		buttonGroup;
	
	private MenuButton			friendButton;
	private MenuButton			socialButton;
	private MenuButton			addedButton;
	private MenuButton			ignoreButton;
	
	private OnTouchListener 	touchListener;
	private ScrollableList 		mScrollListRect;
	private ShiftLabel     		titleLabel;
	
	/**
	 * The list type now shown. It stays null until attachList runs, and listButtonFunction,
	 * updateList and enable all dereference it, so calling one of them first throws.
	 */
	private FriendList$EListType	listType;
	
	public FriendList(float x, float y, EvoCreoMain context, Group background, TextureRegion ninePatch, MenuButtonGroup buttonGroup, MyScene scene) {
		super(ninePatch, context);
		mContext = context;
		mScene = scene;
		this.buttonGroup = buttonGroup;
		mBackground = background;
		
		titleLabel = new ShiftLabel("", context.whiteLabelStyle, context);
		addActor(titleLabel);
		friendButton = attachListButton("MP Full List Tab", FriendList$EListType.FRIEND, 0);
		socialButton = attachListButton("MP Social List Tab", FriendList$EListType.SOCIAL, 1);
		addedButton = attachListButton("MP Added List Tab", FriendList$EListType.ADDED, 2);
		ignoreButton = attachListButton("MP Ignore List Tab", FriendList$EListType.IGNORE, 3);
	}
	
	/**
	 * One tab per list type, stacked down the panel's left side from its top; pressing it shows
	 * that list.
	 */
	private MenuButton attachListButton(String region, final FriendList$EListType type, int index) {
		TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get(region);
		ButtonStyle style = new ButtonStyle(new TextureRegionDrawable(regions[0]), new TextureRegionDrawable(regions[1]), null);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
		style.checked = GeneralMethods.getcheckedTexture(style, mContext);
		MenuButton button = new MenuButton(style, mContext) {
			@Override
			public void onActivate() {
				super.onActivate();
				listButtonFunction(type);
			}
		};
		button.setPosition(-button.getWidth(), getHeight() - (index + 1) * button.getHeight());
		addActor(button);
		return button;
	}
	
	public FriendList$EListType getCurrentListType() {
		return listType;
	}
	
	public void setTouchListener(OnTouchListener touchListener) {
		this.touchListener = touchListener;
	}
	
	public void dispose() {
		
	}
	
	public void attachList(FriendList$EListType type) {
		listType = type;
		
		// The previous list is detached before a new one is built in its place.
		if (mScrollListRect != null)
			mScrollListRect.detachList();
		
		titleLabel.setText(WordUtil.IDNameCaps(type.toString()));
		// Centers the title horizontally and pins it to the top edge; with a 400-wide panel and a
		// 120-wide label, x is 140. The label is first sized to its new text.
		titleLabel.pack();
		int labelX = (int) ((this.getWidth()/2) - (titleLabel.getWidth()/2));
		int labelY = (int) (getHeight() - titleLabel.getHeight());
		titleLabel.setPosition(labelX, labelY);
		
		GroupListItem[] params = createListItems(mScrollListRect, type);
		// The new list starts at y 1 and fills the panel's width and 82.5 percent of its height; a
		// 200-high panel gives a list 165 high.
		mScrollListRect = new ScrollableList(0, 1, (int) this.getWidth(), (int) (this.getHeight() * 0.825f), params, this, mContext);
		
		mScrollListRect.setRemoveSelectHighlight(true);
	}
	
	private GroupListItem[] createListItems(ScrollableList list, FriendList$EListType type) {
		GroupListItem[] params = new GroupListItem[0];

		
		return params;
	}
	
	public void listButtonFunction(FriendList$EListType type) {
		// Rebuilds only when a different type is chosen, so pressing the button for the list
		// already shown does nothing.
		if (!listType.equals(type))
			attachList(type);
	}
	
	public void updateList() {
		// Rebuilds the list of the current type from scratch.
		attachList(listType);
	}
	
	public void enable() {
		
		// The list is rebuilt every time the panel is enabled.
		attachList(listType);
		titleLabel.setVisible(true);
		
		friendButton.enableButton();
		// Each button is enabled, added to the shared group and shown; disable reverses these
		// three steps in the same order for each button.
		buttonGroup.add(friendButton);
		friendButton.setVisible(true);
		
		socialButton.enableButton();
		buttonGroup.add(socialButton);
		socialButton.setVisible(true);
		
		addedButton.enableButton();
		buttonGroup.add(addedButton);
		addedButton.setVisible(true);
		
		ignoreButton.enableButton();
		buttonGroup.add(ignoreButton);
		ignoreButton.setVisible(true);
		
		setVisible(true);
	}
	
	public void disable() {
		
		titleLabel.setVisible(false);
		if (mScrollListRect != null)
			mScrollListRect.detachList();
		
		friendButton.disableButton();
		buttonGroup.remove(friendButton);
		friendButton.setVisible(false);
		
		socialButton.disableButton();
		buttonGroup.remove(socialButton);
		socialButton.setVisible(false);
		
		addedButton.disableButton();
		buttonGroup.remove(addedButton);
		addedButton.setVisible(false);
		
		ignoreButton.disableButton();
		buttonGroup.remove(ignoreButton);
		ignoreButton.setVisible(false);
		
		setVisible(false);
	}
	
}
