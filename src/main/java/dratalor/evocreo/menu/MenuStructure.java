/*
 * Builds a grid menu that scrolls inside a 240 by 160 window: each key actor is a row, and the
 * items added to that key sit to its right in 240-wide columns. Callers register rows with addKey
 * and columns with addItem, then call create, which lays the actors out, sizes the group to the
 * whole grid and adds it to the scene's main stage. After that, touch drags in onAreaTouched and
 * programmatic moves in manualDirection shift the group and snap it back to whole cells. Every
 * position change and every draw runs updateVisibility, which hides cells lying fully outside the
 * window.
 */
package dratalor.evocreo.menu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.RoundTo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class MenuStructure extends Group {
    private static final String TAG = MenuStructure.class.getSimpleName();

    /**
     * Length in seconds of every snap or slide animation unless a caller passes its own duration.
     */
    private final static float TRANSITION_DURATION = 0.35f;
    /**
     * Fraction of a cell a drag must cover in its dominant direction before release advances to
     * the next cell. For example, 40 of 240 pixels is about 0.17, which passes.
     */
    private final static float THRESHOLD = 0.15f;

    /**
     * Phases passed to onAreaTouched; the constructor's listener only ever passes DOWN, MOVE and
     * UP.
     */
    enum ETouchEvent
    {
        ACTION_DOWN,
        ACTION_OUTSIDE,
        ACTION_CANCEL,
        ACTION_MOVE,
        ACTION_UP;
    }

    private boolean mCanMoveVertical;
    /**
     * When true, manualDirection skips its edge checks and can slide the grid past its first or
     * last cell.
     */
    private boolean mUnbounded;
    private MyScene mScene;
    /**
     * Local point converted to stage coordinates on each move; rectCoord then holds the result and
     * is reused as scratch space by updateVisibility.
     */
    private Vector2 origin;
    /**
     * Rows in insertion order. Index 0 is laid out as the top row, and the index doubles as the
     * row number for setCurrentRow and getCurrentKeyMenu.
     */
    private ArrayList<Actor> mMenuKey;
    /**
     * mTouchX/mTouchY are the stage position of the last handled touch event and are used for
     * per-move offsets; mInitX/mInitY keep the touch-down point for the dead-zone test.
     */
    private float mTouchX, mTouchY, mInitX, mInitY;
    private float mTouchOffsetX, mTouchOffsetY;
    /**
     * Maps each key to its items in column order; addKey must have created the list before addItem
     * or updateVisibility looks a key up.
     */
    private HashMap<Actor, ArrayList<Actor>> mMenuItems;
    private Actor mSpawnKey;
    private Interpolation mEase;
    private Vector2 rectCoord;
    private EDirections mDirection;
    /**
     * Records one entry per drag step; getDirection takes the majority on release and then empties
     * the list.
     */
    private ArrayList<EDirections> mDirectionAggregate;
    private OnTouchListener mOnTouchListener;
    private boolean mCanMoveHorizontal;
    /**
     * True while a drag has not yet moved more than 5 stage units from its start, so neither axis
     * is locked.
     */
    private boolean mNeedDeadZone;
    private boolean mIsTouchable;
    // hasBufferX determines whether the menu has freedom to have free space in the
    // x-axis when the shift is nearing the left or the right.
    private boolean mHasBufferX;

    public MenuStructure(MyScene scene,
                         EvoCreoMain pMain, boolean isTouchable, boolean hasBufferX, Interpolation pEase) {
        // Starts at the viewport size; create replaces these with the full grid size, which
        // getCurrentKeyMenu and the snapping maths depend on.
        setWidth(scene.getCamera().viewportWidth);
        setHeight(scene.getCamera().viewportHeight);
        mMenuKey = new ArrayList<Actor>();
        mMenuItems = new HashMap<Actor, ArrayList<Actor>>();
        mScene = scene;
        mHasBufferX = hasBufferX;

        origin = new Vector2(0, 0);
        rectCoord = new Vector2();

        mEase = pEase;

        mDirection = EDirections.NONE;
        mDirectionAggregate = new ArrayList<EDirections>();
        mIsTouchable = isTouchable;
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stopping the event keeps touches on the menu from reaching actors behind it.
                event.stop();
                if (mIsTouchable) {
                    // onAreaTouched returns true for DOWN, which makes the stage send the later
                    // drag and up events to this listener.
                    return onAreaTouched(ETouchEvent.ACTION_DOWN, event,x,y);
                }
                else
                {
                    // When not touchable, the raw callbacks still reach the listener; returning
                    // true keeps drag and release events coming.
                    if (mOnTouchListener != null)
                    {
                        mOnTouchListener.onTouchDown();
                        return true;
                    }
                }
                // With no listener, InputListener's default returns false, so this touch sends no
                // further drag or up events here.
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
                if (mIsTouchable)
                {
                    onAreaTouched(ETouchEvent.ACTION_MOVE, event,x,y);
                }
                else
                {
                    if (mOnTouchListener != null)
                    {
                        mOnTouchListener.onTouchMoveInside();
                    }
                }
                event.stop();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if (mIsTouchable)
                {
                    onAreaTouched(ETouchEvent.ACTION_UP, event,x,y);
                }
                else
                {
                    if (mOnTouchListener != null)
                    {
                        mOnTouchListener.onTouchReleased();
                    }
                }
                event.stop();
            }
        });
    }

    public MenuStructure(MyScene scene, EvoCreoMain pMain, boolean isTouchable, boolean hasBufferX) {
        this(scene, pMain, isTouchable, hasBufferX, Interpolation.pow3Out);
    }

    public MenuStructure(MyScene scene, EvoCreoMain pMain, boolean isTouchable) {
        this(scene, pMain, isTouchable, false, Interpolation.pow3Out);
	}


    public MenuStructure(MyScene scene, EvoCreoMain pMain) {
        this(scene, pMain, true, false, Interpolation.pow3Out);
    }

	@Override
	public void setPosition(float x, float y)
	{
		// Visibility is computed from the position before the move; draw calls updateVisibility
		// again each frame to catch up.
		updateVisibility();
		// Coordinates are rounded to multiples of 1 / Nearest.CameraPixel(camera), so the group
		// only lands on that step.
		float value = 1/Nearest.CameraPixel(mScene.getCamera());
		rectCoord = localToStageCoordinates(origin);
		super.setPosition(RoundTo.RoundToNearest(x, value), RoundTo.RoundToNearest(y, value));
	}

	@Override
	public void setX(float x)
	{
		updateVisibility();
		float value = 1/Nearest.CameraPixel(mScene.getCamera());
		rectCoord = localToStageCoordinates(origin);
		super.setX(RoundTo.RoundToNearest(x, value));
	}

	@Override
	public void setY(float y)
	{
		updateVisibility();
		float value = 1/Nearest.CameraPixel(mScene.getCamera());
		rectCoord = localToStageCoordinates(origin);
		super.setY(RoundTo.RoundToNearest(y, value));
	}



	/**
	 * Refreshing visibility every frame also covers movement that did not go through the
	 * overridden setters.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		updateVisibility();
		super.draw(batch, parentAlpha);
	}

	@Override
	public void moveBy(float x, float y)
	{
		updateVisibility();
		// Only the delta is rounded here, and MoveByAction applies each animation step through
		// moveBy. Accumulated steps can therefore miss the target slightly, which is why the
		// animated moves end with a run that snaps to the grid.
		float value = 1/Nearest.CameraPixel(mScene.getCamera());
		rectCoord = localToStageCoordinates(origin);
		super.moveBy(RoundTo.RoundToNearest(x, value), RoundTo.RoundToNearest(y, value));
	}

	public void setUnbounded(boolean unbounded)
	{
		mUnbounded = unbounded;
	}

	/**
	 * Shows or hides each row and its items against a fixed 240 by 160 window in stage
	 * coordinates, so off-screen actors are skipped when drawn.
	 */
	private void updateVisibility()
	{
		float newX, newY;
		for (Actor key : mMenuKey)
		{
			rectCoord.set(key.getX(), key.getY());
			Vector2 resultCoord = key.localToStageCoordinates(rectCoord);
			newX = Math.round(resultCoord.x);
			newY = Math.round(resultCoord.y);
			// A row counts as vertically visible if its bottom lies in [0,160) or its top lies in
			// (0,160]. A row outside that range takes the else branch, which hides the key and all
			// of its items.
			if
					((newY < 160 && newY >= 0)
							|| (key.getHeight() * key.getScaleY() + newY <= 160 && newY + key.getHeight() * key.getScaleY() > 0))
			{
				if((newX < 240 && newX >= 0) || (key.getWidth() * key.getScaleX() + newX <= 240 && key.getWidth() * key.getScaleX() + newX >= 0))
				{
					key.setVisible(true);
				}
				else
				{
					key.setVisible(false);
				}
				// Item positions are not read back from the actors. Item i is assumed to start (i
				// + 1) * 240 to the right of its key, which matches the layout create builds.
				for (int i = 0; i < mMenuItems.get(key).size(); i++)
				{
					Actor item = mMenuItems.get(key).get(i);
					// For example, with the key at newX = -240, item 0 lands at 0 and is shown.
					// Item 1 lands at 240, which fails both tests, so it is hidden.
					float x = (i + 1) * 240 + newX;
					if((x < 240 && x >= 0) || (item.getWidth() * item.getScaleX() + x <= 240 && x + item.getWidth() * item.getScaleX() >= 0))
					{
						item.setVisible(true);
					}
					else
					{
						item.setVisible(false);
					}
				}
			}
			else
			{
				key.setVisible(false);
				for (int i = 0; i < mMenuItems.get(key).size(); i++)
				{
					mMenuItems.get(key).get(i).setVisible(false);
				}
			}
		}
	}

	public void dispose() {
		// Empties the row and item bookkeeping and stops touch handling. The group itself is not
		// removed from the stage here.
		mMenuItems.clear();
		mMenuKey.clear();
		mDirectionAggregate.clear();
		mIsTouchable = false;
		Field[] field = MenuStructure.class.getDeclaredFields();
		for (Field aField : field)
		{
			aField = null;
		}
	}

	public void addKey(Actor actor, boolean hasSpawnKey)
	{
		mMenuKey.add(actor);
		mMenuItems.put(actor, new ArrayList<Actor>());
		// Setting the spawn key also moves the group straight to that row through setCurrentRow.
		if (hasSpawnKey)
		{
			setSpawnKey(actor);
		}
	}

	public void addKey(Actor actor)
	{
		mMenuKey.add(actor);
		mMenuItems.put(actor, new ArrayList<Actor>());
	}
	public void addKey(Actor actor, int index)
	{
		// Replaces the key at an existing index; the index must already be in range, and the new
		// key gets an empty item list.
		mMenuKey.set(index,actor);
		mMenuItems.put(actor, new ArrayList<Actor>());
	}

	public void addItem(Actor parent, Actor actor)
	{
		// Appends a column to parent's row. parent must have been registered with addKey first,
		// otherwise the map lookup yields null.
		mMenuItems.get(parent).add(actor);
	}

	public void addItem(Actor parent, Actor actor, int index)
	{
		// Replaces an existing item at index in parent's row instead of inserting.
		mMenuItems.get(parent).set(index,actor);
	}

	public void setSpawnKey(Actor spawnKey)
	{
		mSpawnKey = spawnKey;
		setCurrentRow(mMenuKey.indexOf(spawnKey));
	}

	/**
	 * Rows are stacked with index 0 on top, so the group is moved down far enough that the chosen
	 * row sits at y = 0. With 3 keys, index 0 gives y = -320 and index 2 gives y = 0.
	 */
	public void setCurrentRow(int index)
	{
		//Invert key
		setY((mMenuKey.size() - (index + 1)) * -160f);
	}

	public Actor getCurrentKeyMenu()
	{
		// Inverts setCurrentRow using the grid height from create. With 3 keys and y = -320, this
		// gives |3 + (-2)| - 1 = 0, the top row.
		return mMenuKey.get(Math.abs(Math.round(getHeight()/160f) + Math.round(getY()/160f)) - 1);
	}

	public Actor getCurrentItem()
	{
		// The column is how many 240-wide cells the group has moved left. Column 0 is the key
		// itself; for example, x = -480 gives column 2, which is item index 1.
		int column = Math.round(getX()/240f) * -1;
		return column == 0 ? getCurrentKeyMenu() : mMenuItems.get(getCurrentKeyMenu()).get(column - 1);
	}

	public int getCurrentItemID()
	{
		// 1-based column number, in which the key counts as 1.
		return (Math.round(getX()/240f) * -1) + 1;
	}

	public boolean isLastItem()
	{
		// True when the current column is the row's rightmost, because the key occupies column 1
		// ahead of the items.
		return getCurrentItemID() == mMenuItems.get(getCurrentKeyMenu()).size() + 1;
	}

	public int getRowWidth()
	{
		// Width of the current row only, key included. Horizontal drags use it as their right
		// limit, so shorter rows stop earlier than the group width.
		return (int) ((mMenuItems.get(getCurrentKeyMenu()).size()+1) * 240f);
	}

	public int getNumberOfItems()
	{
		// Count includes the key column, so a row without items returns 1.
		return (mMenuItems.get(getCurrentKeyMenu()).size()+1);
	}

	public void setOnTouchListener(OnTouchListener pOnTouchListener)
	{
		mOnTouchListener = pOnTouchListener;
	}

	/**
	 * Slides the grid by magnitude cells in one direction, either instantly or animated. LEFT and
	 * DOWN move the group by a positive x or y, bringing the previous column or row into view.
	 * RIGHT and UP move it negatively. When the move would leave the grid and mUnbounded is false,
	 * nothing moves and touch is re-enabled.
	 */
	public void manualDirection(final EDirections direction, final float magnitude, final float duration, final boolean disableTouch, final boolean instant, final OnStatusUpdateListener pListener) {
		RunnableAction run = Actions.run(new Runnable() {
			@Override
			public void run() {
				// Runs after the animated slide: it snaps to whole cells, re-enables touch if this
				// call disabled it, and notifies pListener. Only this path notifies pListener.
				setPosition(RoundTo.RoundToNearest(getX(), 240f), RoundTo.RoundToNearest(getY(), 160f));
				if (disableTouch) {
					mScene.enableTouch();
				}
				if (pListener != null)
				{
					pListener.onFinish();
				}
			}
		});
		// Cancels any running slide or snap so moves do not stack; a cancelled completion run does
		// not execute.
		clearActions();
		// Distances in pixels for one move: rows are 160 high and columns 240 wide, scaled by
		// magnitude.
		float topltPixels = 160f * magnitude;
		float leftrtPixels = 240f * magnitude;
		if (direction.equals(EDirections.LEFT)) {
			if (disableTouch) {
				mScene.disableTouch();
			}
			// Left edge check: x may not go above 0. From x = -240 a move of one cell gives 0 and
			// is allowed; from x = 0 it would give 240 and is refused.
			if(mUnbounded || RoundTo.RoundToNearest(getX() + leftrtPixels, 240f * magnitude) <= 0) {
				if (instant) {
					setPosition(RoundTo.RoundToNearest(getX() + leftrtPixels, 240f * magnitude), RoundTo.RoundToNearest(getY(), 160f * magnitude));
					if (disableTouch) {
						mScene.enableTouch();
					}
				} else {
					this.addAction(Actions.sequence(Actions.moveBy(leftrtPixels, 0, duration, mEase), run));
				}
			} else mScene.enableTouch();
		} else if (direction.equals(EDirections.RIGHT)) {
			if (disableTouch) {
				mScene.disableTouch();
			}
			// Right edge check against the full group width, not the current row. With a width of
			// 720 and x = -480, the result is -720 + 720 = 0, so the move is refused.
			if(mUnbounded || RoundTo.RoundToNearest(getX() - leftrtPixels, 240f * magnitude) + getWidth() > 0) {
				if (instant) {
					setPosition(RoundTo.RoundToNearest(getX() - leftrtPixels, 240f * magnitude), RoundTo.RoundToNearest(getY(), 160f * magnitude));
					if (disableTouch) {
						mScene.enableTouch();
					}
				} else {
					this.addAction(Actions.sequence(Actions.moveBy(-leftrtPixels, 0, duration, mEase), run));
				}
			} else mScene.enableTouch();
		} else if (direction.equals(EDirections.DOWN)) {
			if (disableTouch) {
				mScene.disableTouch();
			}
			// Vertical counterpart of the left check: y may not go above 0, where the top row is
			// showing.
			if(mUnbounded || RoundTo.RoundToNearest(getY() + topltPixels, 160f * magnitude) <= 0) {
				if (instant) {
					setPosition(RoundTo.RoundToNearest(getX(), 240f * magnitude), RoundTo.RoundToNearest(getY() + topltPixels, 160f * magnitude));
					if (disableTouch) {
						mScene.enableTouch();
					}
				} else {
					this.addAction(Actions.sequence(Actions.moveBy(0, topltPixels, duration, mEase), run));
				}
			} else mScene.enableTouch();
		} else if (direction.equals(EDirections.UP)) {
			if (disableTouch) {
				mScene.disableTouch();
			}
			// The bottom row shows at y = 160 - height, so y - 160 + height must stay positive.
			if(mUnbounded || RoundTo.RoundToNearest(getY() - topltPixels, 160f * magnitude) + getHeight() > 0) {
				if (instant) {
					setPosition(RoundTo.RoundToNearest(getX(), 240f * magnitude), RoundTo.RoundToNearest(getY() - topltPixels, 160f * magnitude));
					if (disableTouch) {
						mScene.enableTouch();
					}
				} else {
					this.addAction(Actions.sequence(Actions.moveBy(0, -topltPixels, duration, mEase), run));
				}
			} else mScene.enableTouch();
		}
	}
	public void manualDirection(final EDirections direction, final float magnitude, final float duration, final boolean disableTouch, final boolean instant) {
		manualDirection(direction, magnitude, duration, disableTouch, instant, null);
	}

	public void manualDirection(final EDirections direction, final float magnitude, final float duration, final boolean disableTouch, final OnStatusUpdateListener pListener)
	{
		manualDirection(direction, magnitude, duration, disableTouch, false, pListener);
	}

	public void manualDirection(final EDirections direction, final float magnitude, final float duration, final boolean disableTouch)
	{
		manualDirection(direction, magnitude, duration, disableTouch, false);
	}

	public void manualDirection(final EDirections direction, final float magnitude, final boolean disableTouch, final boolean instant)
	{
		manualDirection(direction, magnitude, TRANSITION_DURATION, disableTouch, instant);
	}

	public void manualDirection(final EDirections direction, final float magnitude, final boolean disableTouch)
	{
		manualDirection(direction, magnitude, TRANSITION_DURATION, disableTouch, false);
	}

	/**
	 * Shortest overloads default to one cell, TRANSITION_DURATION and an animated move; this one
	 * and the single-argument form also disable touch during the slide.
	 */
	public void manualDirection(final EDirections direction, final float magnitude)
	{
		manualDirection(direction, magnitude, true, false);
	}

	public void manualDirection(final EDirections direction, final boolean disableTouch, final boolean instant)
	{
		manualDirection(direction, 1, TRANSITION_DURATION, disableTouch, instant);
	}

	public void manualDirection(final EDirections direction, final boolean disableTouch)
	{
		manualDirection(direction, 1, TRANSITION_DURATION, disableTouch, false);
	}

	// Only going one unit in the specified direction
	public void manualDirection(final EDirections direction)
	{
		manualDirection(direction, 1, true, false);
	}


	/**
	 * Must run after all addKey and addItem calls, because it reads both collections once to build
	 * the layout and set the group size.
	 */
	public MenuStructure create() {

		// Adding the group to the stage here is what makes it visible and able to receive touch.
		mScene.mSceneMainStage.addActor(this);

		//Make Tree
		int currentunit = 0;
		Actor key;
		Actor actor;
		int size = mMenuKey.size();
		for (int i = 0; i < size; i++) {
			//Set on each key
			key = mMenuKey.get(i);
			key.setPosition(0, 0);
			key.setOrigin(0,0);

			//Create keygroup
			currentunit = i + 1;
			Group keyGroup = new Group();
			keyGroup.setSize(240f,160f);
			// Each row becomes its own 240 by 160 group, placed so the first key is highest. With
			// 3 keys, row 0 sits at y = 320 and row 2 at y = 0.
			keyGroup.setPosition(0,(int)((size-currentunit)*160f));
			keyGroup.setOrigin(0,0);
			this.addActor(keyGroup);
			//Add key
			keyGroup.addActor(key);

			int itemCount = mMenuItems.get(key).size();
			for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
				actor = mMenuItems.get(key).get(itemIndex);
				actor.setOrigin(0, 0);
				currentunit = itemIndex + 1;
				// Items follow the key in 240-wide steps inside the row group, matching the
				// offsets assumed by updateVisibility.
				actor.setPosition(currentunit * 240f, 0);
				keyGroup.addActor(actor);
			}
		}

		//Set width by item width and key height
		int max = 0;
		// The group width comes from the longest row plus its key column. For example, 3 keys with
		// at most 2 items give a 720 by 480 grid.
		for (ArrayList<Actor> listingTree : mMenuItems.values())
		{
			if (listingTree.size() > max)
			{
				max = listingTree.size();
			}
		}
		max++;
		float vertical = mMenuKey.size() * 160f;
		float horizontal = 240 * max;
		setWidth(horizontal);
		setHeight(vertical);

		if (mSpawnKey != null) {
			// Starts on the spawn key's row if one was set; otherwise it starts on row 0, the
			// first key added.
			setPosition(0, (mMenuKey.size() - (mMenuKey.indexOf(mSpawnKey) + 1)) * -160f);
		} else {
			setPosition(0, (mMenuKey.size() - 1) * -160f);
		}
		return this;
	}

	/**
	 * Implements drag scrolling: DOWN records the start point, MOVE locks an axis and moves the
	 * group within its limits, and UP snaps to a cell. Only DOWN returns true.
	 */
	public boolean onAreaTouched(ETouchEvent pEvent, InputEvent event, float x, float y)
	{
		switch (pEvent)
		{
			case ACTION_DOWN:
				if (mOnTouchListener != null)
				{
					mOnTouchListener.onTouchDown();
				}
				// Grabbing the menu stops any running snap animation, leaving it at its current,
				// possibly off-grid, position.
				clearActions();
				mTouchX = event.getStageX();
				mInitX = event.getStageX();
				mTouchY = event.getStageY();
				mInitY = event.getStageY();

				mNeedDeadZone = true;

				// If the group is caught between columns, the drag continues horizontally without
				// a dead zone; the same applies vertically between rows. For example, x = -100
				// with width 720 gives 620 % 240 = 140, which is not 0.
				if( ((getX() + getWidth()) % 240f / 240f) != 0) {
					mCanMoveVertical = false;
					mCanMoveHorizontal = true;
					mNeedDeadZone = false;
				} else if(((getY() + getHeight()) % 160f / 160f) != 0) {
					mCanMoveVertical = true;
					mCanMoveHorizontal = false;
					mNeedDeadZone = false;
				}
				return true;
			case ACTION_MOVE:
				if (mNeedDeadZone) {
					// Horizontal movement is tested first, so a diagonal drag past 5 units on both
					// axes locks horizontal.
					if ((mInitX - event.getStageX()) > 5
							|| (mInitX - event.getStageX()) < -5) {
						mCanMoveHorizontal = true;
						mCanMoveVertical = false;
						mNeedDeadZone = false;
					} else if ((mInitY - event.getStageY()) > 5
							|| (mInitY - event.getStageY()) < -5) {
						mCanMoveVertical = true;
						mCanMoveHorizontal = false;
						mNeedDeadZone = false;
					} else {
						mCanMoveVertical = false;
						mCanMoveHorizontal = false;
					}

					// Away from the key column, vertical scrolling is blocked and the dead zone is
					// rechecked on every move, so rows can only change while column 0 is showing.
					if (Math.round(Math.abs(getX())) >= 240)
					{
						mCanMoveVertical = false;
						mNeedDeadZone = true;
					}
				}

				if (mCanMoveHorizontal) {
					if (mOnTouchListener != null)
					{
						mOnTouchListener.onTouchMoveInside();
					}
					// The offset is measured from the previous handled event, not the touch-down
					// point, so the group follows the finger step by step.
					mTouchOffsetX = event.getStageX() - mTouchX;
					if (mTouchOffsetX > 0) {
						mDirectionAggregate.add(EDirections.RIGHT);
					} else {
						mDirectionAggregate.add(EDirections.LEFT);
					}

					int windowSurfaceWidth = 240;

                    int width = getRowWidth();
                    int affordanceToPull;

                    //The variable called 'affordanceToPull is used to determine
					// the extra leeway that the menu has when moving the items to the right direction
                    if(mHasBufferX) {
                        affordanceToPull = windowSurfaceWidth;
                    } else {
                        affordanceToPull = 0;
                    }


                    // The group may move while x stays in [240 - rowWidth - buffer, buffer], where
                    // the buffer is one window width when mHasBufferX is set. Otherwise it is
                    // clamped to an edge, and mTouchX is shifted by the clamped distance.
                    if (getX() + mTouchOffsetX - affordanceToPull <= 0
							&& getX() + width + mTouchOffsetX + affordanceToPull >= windowSurfaceWidth) {
						setX(getX() + mTouchOffsetX);
						mTouchX = event.getStageX();
					}
					else if (getX() + mTouchOffsetX > 0 && getX() < 0)
					{
						mTouchX = mTouchX + Math.abs((0) - getX());
						setX(0);
					}
					else if (getX() + width + mTouchOffsetX + affordanceToPull < windowSurfaceWidth && getX() + width + affordanceToPull > windowSurfaceWidth)
					{
						// At x = 0 the clamp is skipped, so a row only one column wide does not
						// jump.
						if (getX() != 0) {
							mTouchX = mTouchX - Math.abs((windowSurfaceWidth - (getX() + width + affordanceToPull)));
							setX(windowSurfaceWidth - width - affordanceToPull);
						}
					}


				} else if (mCanMoveVertical) {
					if (mOnTouchListener != null)
					{
						mOnTouchListener.onTouchMoveInside();
					}
					// The group stays within [160 - height, 0]: 0 shows the top row and 160 -
					// height shows the bottom row; overshoot is clamped to the nearer limit.
					mTouchOffsetY = event.getStageY() - mTouchY;
					if (mTouchOffsetY > 0) {
						mDirectionAggregate.add(EDirections.DOWN);
					} else {
						mDirectionAggregate.add(EDirections.UP);
					}
					if (getY() + mTouchOffsetY + getHeight() >= 160 && getY() + mTouchOffsetY <=0 ) {
						setY(getY() + mTouchOffsetY);
					}
					else if( getY() + mTouchOffsetY + getHeight() < 160 )
					{
						setY(160- getHeight());
					}
					else if( getY() + mTouchOffsetY > 0 )
					{
						setY(0);
					}
					mTouchY = event.getStageY();
				}
				break;
			case ACTION_UP:
			case ACTION_CANCEL:
			case ACTION_OUTSIDE:
				// Used as the final step of the snaps so per-frame rounding in moveBy cannot leave
				// the group off the grid.
				RunnableAction run = Actions.run(new Runnable() {
					@Override
					public void run() {
						setPosition(RoundTo.RoundToNearest(getX(), 240f), RoundTo.RoundToNearest(getY(), 160f));
					}
				});
				if (mOnTouchListener != null)
				{
					mOnTouchListener.onTouchReleased();
				}
				// The dominant drag direction decides the snap; a tap with no recorded movement
				// gives NONE and falls to the nearest-cell branch.
				mDirection = getDirection();
				float xRemainder =  ((getX() + getWidth()) % 240f / 240f);
				float yRemainder =  ((getY() + getHeight()) % 160f / 160f);
				// Remainders give the offset inside the current cell as a fraction. For example, x
				// = -200 with width 720 gives 40 / 240 ≈ 0.17 > 0.15 while dragging RIGHT, so the
				// group slides to x = 0.
				if (xRemainder > THRESHOLD && mDirection.equals(EDirections.RIGHT)) {
					this.addAction(Actions.sequence(Actions.moveBy(Math.round((getX() + 240f) - ((getX() + getWidth()) % 240f)) - getX(), 0, TRANSITION_DURATION, mEase),
							run));
				} else if (xRemainder < (1 - THRESHOLD) && mDirection.equals(EDirections.LEFT)) {
					// For example, x = -40 gives a remainder of 200 / 240 ≈ 0.83 < 0.85 while
					// dragging LEFT, so the target is -40 - 200 = -240.
					this.addAction(Actions.sequence(Actions.moveBy(Math.round(getX() - ((getX() + getWidth()) % 240f)) - getX(), 0, TRANSITION_DURATION, mEase),
							run));
				} else if (yRemainder > THRESHOLD && mDirection.equals(EDirections.DOWN)) {
					this.addAction(Actions.sequence(Actions.moveBy(0, Math.round((getY() + 160f) - ((getY() + getHeight()) % 160f)) - getY(), TRANSITION_DURATION, mEase),
							run));
				} else if (yRemainder < (1 - THRESHOLD) && mDirection.equals(EDirections.UP)) {
					this.addAction(Actions.sequence(Actions.moveBy(0, Math.round(getY() - ((getY() + getHeight()) % 160f)) - getY(), TRANSITION_DURATION, mEase),
							run));
				} else {
					// Short drags snap back to the nearest cell on the locked axis. A release
					// after dragging from -240 to -210 has a remainder of 0.125 and returns to
					// -240.
					if( (mCanMoveHorizontal ))
					{
						addAction(Actions.moveBy((int)RoundTo.RoundToNearest(getX(),240f) - getX(), 0,TRANSITION_DURATION,mEase));
					}
					else
					{
						addAction(Actions.moveBy(0, (int)RoundTo.RoundToNearest(getY(),160f) - getY(), TRANSITION_DURATION, mEase));
					}

				}
				mCanMoveHorizontal = false;
				mCanMoveVertical = false;
				break;
		}

		// False here covers MOVE and UP; the listener ignores the result for those events.
		return false;
	}

	/**
	 * Majority vote over the recorded steps. Ties keep the earlier slot, so the order of
	 * preference is UP, DOWN, RIGHT, LEFT.
	 */
	private EDirections getDirection()
	{
		if(!mDirectionAggregate.isEmpty())
		{
			int size = mDirectionAggregate.size();
			int[] probability = new int[]{
					0,0,0,0
			};

			EDirections direction;
			for(int i = 0;i < size;i++)
			{
				direction = mDirectionAggregate.get(i);
				switch(direction)
				{
					case UP:
						probability[0] += 1;
						break;
					case DOWN:
						probability[1] += 1;
						break;
					case RIGHT:
						probability[2] += 1;
						break;
					case LEFT:
						probability[3] += 1;
						break;
					default:
						break;
				}
			}
			int currentHighest = probability[0];
			int direct = 0;
			// Scans slots 1 to 3 against the running best, starting from slot 0; a later slot wins
			// only with a strictly higher count.
			for(int i = 0;i < probability.length - 1;i++)
			{
				if(currentHighest < probability[i + 1])
				{
					currentHighest = probability[i + 1];
					direct = i + 1;
				}
			}
			// Clearing here keeps the next drag from counting steps left over from this one.
			mDirectionAggregate.clear();
			switch (direct)
			{
				case 0:
					return EDirections.UP;
				case 1:
					return EDirections.DOWN;
				case 2:
					return EDirections.RIGHT;
				case 3:
					return EDirections.LEFT;
				default:
					return EDirections.NONE;
			}

		}
		return EDirections.NONE;
	}
}
