/*
 * Manages in-app purchases for the shop. It turns recorded purchases into inventory items,
 * avatars, cutscene flags and Creo, rolls random Creo rewards for summon items, and builds the
 * shop's button list with the full purchase dialogs attached. A purchase first raises a count in
 * PURCHASED_ITEMS, or adds a Creo to PURCHASED_CREO. updatePurchases then compares those records
 * with the redeemed records in the save manager and grants only the difference. Every method reads
 * and writes the shared save state held by EvoCreoMain.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoPullParser;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.multiplayer.IStorePurchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class ShopUtil {
    /**
     * Log tag used when the shop list is built.
     */
    public static final String TAG = "ShopUtil";
    /**
     * Base rank for summon rewards; the rolled ranks run from base+1 to base+5, so 7 to 11.
     */
    private static final int MIN_CREO_REWARD_RANK = 6;

    /**
     * Adds iCount of an item to the inventory map that matches its type, so the item is stacked in
     * the right bag.
     */
    public static void addItemToList(EItem_ID iItem, int iCount, final EvoCreoMain pMain) {
        TreeMap<EItem_ID, Integer> itemList;
        Integer itemAmount;

        // Each handled type writes to its own save-manager map; LINK items go to CAUGHT_ITEMS and
        // TOME items go to MOVE_ITEMS.
        switch (iItem.mItemType) {
            case GENERAL:
                itemList = pMain.mSaveManager.GENERAL_ITEMS;
                break;
            case KEY:
                itemList = pMain.mSaveManager.KEY_ITEMS;
                break;
            case HEALTH:
                itemList = pMain.mSaveManager.HEALTH_ITEMS;
                break;

            case LINK:
                itemList = pMain.mSaveManager.CAUGHT_ITEMS;
                break;

            case TOME:
                itemList = pMain.mSaveManager.MOVE_ITEMS;
                break;
            default:
                // Any other item type is dropped without a trace, so nothing is stored for it.
                return;
        }

        // A missing key means the item is new and starts at iCount; otherwise the count is added
        // on, so 3 held plus 2 gives 5.
        itemAmount = itemList.get(iItem);
        if (itemAmount != null)
            itemList.put(iItem, itemAmount + iCount);
        else
            itemList.put(iItem, iCount);
    }

    /**
     * Adds the avatar of every NPC entry already in the redeemed map to AVATAR_AVAILABLE.
     */
    private static void syncRedeemed(final EvoCreoMain pMain) {
        // The loop walks a copy of the keys, so the redeemed map is never iterated while it is
        // being changed.
        ArrayList<EShopItems> itemPurchased = new ArrayList<EShopItems>(pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED.keySet());

        for (int i = 0; i < itemPurchased.size(); i++) {
            EShopItems item = itemPurchased.get(i);
            if (item.isNPC()) {
                ENPC_Type avatarType = item.getNPC();
                // The contains check stops the avatar list from gaining duplicates when this runs
                // more than once.
                if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(avatarType)) {
                    pMain.mSaveManager.AVATAR_AVAILABLE.add(avatarType);
                }
            }
        }
    }

    /**
     * Grants whatever has been bought but not yet handed out, then records it as redeemed, so
     * calling it again grants nothing new.
     */
    public static void updatePurchases(final EvoCreoMain pMain) {

        // This runs first because the item loop below skips any entry whose redeemed count has
        // caught up with its purchased count, and that skip would also skip its avatar.
        syncRedeemed(pMain);

        if (pMain.mSaveManager.PURCHASED_ITEMS != null) {
            // Keys are copied into a list before the loop, which only changes the redeemed map.
            ArrayList<EShopItems> itemPurchased = new ArrayList<EShopItems>(pMain.mSaveManager.PURCHASED_ITEMS.keySet());

            HashMap<EShopItems, Integer> itemRedeemed = pMain.mSaveManager.PURCHASED_ITEMS_REDEEMED;

            for (int i = 0; i < itemPurchased.size(); i++) {
                EShopItems item = itemPurchased.get(i);

                int purchasedQuantity = pMain.mSaveManager.PURCHASED_ITEMS.get(item);
                // An item with no redeemed entry counts as zero redeemed, so its whole purchased
                // quantity is granted.
                int redeemQuantity = 0;

                if (itemRedeemed.get(item) != null) {
                    redeemQuantity = itemRedeemed.get(item);
                }

                // Only the shortfall is granted; equal counts leave the item alone.
                if (redeemQuantity < purchasedQuantity) {
                    if (item.isItem()) {
                        EItem_ID i_item = item.getItem();
                        // Each Ascensio Stone purchase is worth ten stones. With 3 bought and 1
                        // redeemed, 10 * (3 - 1) = 20 stones are added.
                        int quantityMod = (i_item.equals(EItem_ID.ASCENSIO_STONE) ? 10 : 1);

                        switch (i_item) {
                            // The two cube items are single key items; the player gets one no
                            // matter how many were bought.
                            case SUPPORT_CUBE:
                            case EXP_CUBE:
                                if (!pMain.mSaveManager.KEY_ITEMS.containsKey(i_item))
                                    pMain.mSaveManager.KEY_ITEMS.put(i_item, 1);
                                break;
                            default:
                                addItemToList(i_item, quantityMod * (purchasedQuantity - redeemQuantity), pMain);
                                break;
                        }
                    } else if (item.isNPC()) {

                        // Unlocks the avatar tied to this NPC item, skipping it if it is already
                        // unlocked.
                        ENPC_Type avatarType = item.getNPC();
                        if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(avatarType)) {
                            pMain.mSaveManager.AVATAR_AVAILABLE.add(avatarType);
                        }
                    } else if(item.getType().contentEquals("STORY")){
                        switch(item){
                            case ASSAULT_SH_BASE:
                                if(!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ASSAULT_SH_BASE_ENABLED))
                                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ASSAULT_SH_BASE_ENABLED);
                                break;
                            case ALPHITE_EMERGENCE:
                                if(!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ALPHITE_RESURGENCE_ENABLED))
                                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ALPHITE_RESURGENCE_ENABLED);
                        }
                    }

                    // The redeemed count is set to the full purchased count, not raised by one, so
                    // a batch of purchases is settled in one pass.
                    itemRedeemed.put(item, purchasedQuantity);
                }
            }
        }

        // Purchased Creo have no counts, so each one is matched against the redeemed list instead.
        if (pMain.mSaveManager.PURCHASED_CREO != null) {
            ArrayList<Creo> creosPurchased = pMain.mSaveManager.PURCHASED_CREO;
            ArrayList<Creo> creosRedeemed = pMain.mSaveManager.PURCHASED_CREO_REDEEMED;

            for (int i = 0; i < creosPurchased.size(); i++) {
                Creo creoPurchased = creosPurchased.get(i);

                boolean notFound = true;

                // Linear search of the redeemed list; the cost grows as purchased times redeemed.
                for (int j = 0; j < creosRedeemed.size(); j++) {
                    Creo creoRedeemed = creosRedeemed.get(j);

                    // An exception during comparison is printed and counts as no match, so that
                    // pair is treated as different.
                    try {
                        if (creoRedeemed.equalTo(creoPurchased)) {
                            notFound = false;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An unmatched Creo is given to the player and then appended to the redeemed list,
                // so later calls find it and skip it.
                if (notFound) {
                    CreoMethodsEffects.addCreo(creoPurchased, pMain);
                    creosRedeemed.add(creoPurchased);
                }
            }
        }
        // The updated save is also sent to the multiplayer save, but only when the player is
        // signed in to Google.
        if(pMain.mFacade.getGoogleSignedIn()){
            pMain.mSaveManager.multiplayerSave(null);
        }
    }

    /**
     * Unlocks avatars straight from the purchased map, for every NPC item ever bought. It does not
     * check or update the redeemed counts, and it grants no items.
     */
    public static void updatePurchasesMultiplayer(final EvoCreoMain pMain) {
        // This reads PURCHASED_ITEMS without the null check that updatePurchases makes.
        ArrayList<EShopItems> itemPurchased = new ArrayList<EShopItems>(pMain.mSaveManager.PURCHASED_ITEMS.keySet());


        for (int i = 0; i < itemPurchased.size(); i++) {
            EShopItems item = itemPurchased.get(i);

            if (item.isNPC()) {
                ENPC_Type avatarType = item.getNPC();
                if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(avatarType)) {
                    pMain.mSaveManager.AVATAR_AVAILABLE.add(avatarType);
                }
            }
        }
    }

    /**
     * Builds a weighted pool of all included Creo ids and draws one from it.
     */
    private static ECreo_ID getRandomCreo(final EvoCreoMain pMain){
        ECreo_ID[] creoIDArray = ECreo_ID.values();
        RandomCollection<ECreo_ID> rarityGroup = new RandomCollection<>();

        // The promo code held in pMain.pushCode raises the weights of the higher rarities.
        boolean betterRarity = pMain.pushCode != null && pMain.pushCode.equals(EPromo_Reward.BETTER_RARRITY_CREO.toString());

        // Weights: common 100 and uncommon 75 stay fixed. Rare is 50 (65 with the promo),
        // ascendent 25 (35) and prime 1 (6).
        int rareChance = 50 + (betterRarity ? 15 : 0);
        int ascendentChance = 25 + (betterRarity ? 10 : 0);
        int primeChance = 1 + (betterRarity ? 5 : 0);

        for(int i = 0; i < creoIDArray.length; i++) {
            // Excluded ids are never added. A rarity not listed in the switch is not added either.
            if (creoIDArray[i].isIncluded())
                switch (pMain.getCreoList(creoIDArray[i]).getRarity()) {
                    case COMMON:
                        rarityGroup.add(creoIDArray[i], 100);
                        break;
                    case UNCOMMON:
                        rarityGroup.add(creoIDArray[i], 75);
                        break;
                    case RARE:
                        rarityGroup.add(creoIDArray[i], rareChance);
                        break;
                    case ASCENDENT:
                        rarityGroup.add(creoIDArray[i], ascendentChance);
                        break;
                    case PRIME:
                        rarityGroup.add(creoIDArray[i], primeChance);
                        break;
                }
        }
        return rarityGroup.next();
    }

    /**
     * Rolls a random Creo for a summon purchase, stores it as a pending purchase and shows the
     * reward scene, which passes pListener on.
     */
    public static void rewardCreo(final EShopItems iItem, final EvoCreoMain pMain, final OnStatusUpdateListener pListener){
        BattleSpriteAssetManager.EAltColor mEAltColor = BattleSpriteAssetManager.EAltColor.NONE;
        // CREO_SUMMON keeps the normal colors and ALT_CREO_SUMMON uses the alternate colors; any
        // other item keeps NONE.
        switch(iItem){
            case CREO_SUMMON:
                mEAltColor = BattleSpriteAssetManager.EAltColor.NONE;
                break;
            case ALT_CREO_SUMMON:
                mEAltColor = BattleSpriteAssetManager.EAltColor.ALT;
                break;
            default:
                break;
        }

        final Creo rewardCreo;
        int creoLevel;
        RandomCollection<Integer> randomLevel = new RandomCollection<>();

        // A second promo code moves weight from the low ranks to the high ones.
        boolean betterRanks = pMain.pushCode != null && pMain.pushCode.equals(EPromo_Reward.BETTER_RANK_CREO.toString());

        // Rank weights from 7 to 11 are 50, 34, 12, 3 and 1, which total 100. With the promo they
        // are 45, 32, 20, 8 and 3, which total 108.
        randomLevel.add(MIN_CREO_REWARD_RANK+1, 50-(betterRanks ? 5 : 0));
        randomLevel.add(MIN_CREO_REWARD_RANK+2, 34-(betterRanks ? 2 : 0));
        randomLevel.add(MIN_CREO_REWARD_RANK+3, 12+(betterRanks ? 8 : 0));
        randomLevel.add(MIN_CREO_REWARD_RANK+4, 3+(betterRanks ? 5 : 0));
        randomLevel.add(MIN_CREO_REWARD_RANK+5, 1+(betterRanks ? 2 : 0));

        creoLevel = randomLevel.next();
        // The top roll becomes a hive-colored Creo of the highest regular rank
        if (creoLevel == MIN_CREO_REWARD_RANK+5) {
            // Rank 11 is never handed out, so the highest rank a reward reaches is 10.
            creoLevel = MIN_CREO_REWARD_RANK+4;
            mEAltColor = BattleSpriteAssetManager.EAltColor.HIVE;
        }

        // The species comes from the rarity-weighted draw and the rank from the roll above.
        rewardCreo = new Creo(getRandomCreo(pMain), 5, creoLevel, true, true, null, pMain);
        rewardCreo.mAltColor = mEAltColor;
        // The Creo goes into PURCHASED_CREO, not straight to the player; updatePurchases grants it
        // later as an unredeemed Creo.
        pMain.mSaveManager.PURCHASED_CREO.add(rewardCreo);
        // A virtual copy is also made available for multiplayer.
        pMain.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(rewardCreo, pMain));
        // Saves before the reward is shown, so the roll is kept even if the scene is left early.
        pMain.mSaveManager.OptionSave();

        pMain.mSceneManager.mNotificationScene.showCreoReward(rewardCreo, pMain, pListener);
    }

    /**
     * Builds one button for each shop item shown in state pState. Each button carries its own
     * chain of dialogs for description, confirmation, purchase and result.
     */
    public static ArrayList<GroupListItem> getShopButtons(final int pState, final EvoCreoMain pMain){
        final ArrayList<GroupListItem> returnList = new ArrayList<>();

        // Both listeners turn the shop menu back on once a dialog closes. One form suits touch
        // callbacks and the other suits finish callbacks.
        final OnTouchListener enableShopTouch = new OnTouchListener() {
            @Override
            public void onTouchReleased(int choice) {
                pMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
            }
        };

        final OnStatusUpdateListener enableShopFinish = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                pMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
            }
        };

        for(final EShopItems iItem : EShopItems.getItemList(pState)) {
            // Users under 13 do not see free items.
            if(EvoCreoMain.context.mFacade.isUserUnder13() && iItem.getCost() == 0){
                continue;
            }

            boolean iHasIcon = false;

            switch(iItem){
                // Ascensio Stones are never listed in this shop.
                case ASCENSIO_STONES:
                        continue;

                default:
                    // A one-time item disappears once it is in PURCHASED_ITEMS; repeatable items
                    // always stay.
                    if(!pMain.mSaveManager.PURCHASED_ITEMS.keySet().contains(iItem) ||
                            iItem.isRepeatable()){
                        final GroupList.GroupListStyle shopItemStyle = new GroupList.GroupListStyle();
                        // Frame 0 of the "Selection item" texture is the normal look and frame 1
                        // is the selected look.
                        shopItemStyle.unselected = new TextureRegionDrawable(pMain.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[0]);
                        shopItemStyle.selected = new TextureRegionDrawable(pMain.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[1]);

                        final GroupListItem selectedButton = new GroupListItem(shopItemStyle, pMain){
                            @Override
                            public void onActivate(){
                                // The menu is turned off for the whole dialog chain, and every
                                // path out of it turns the menu back on.
                                pMain.mSceneManager.mNotificationScene.getShopPanel().disableMenu();
                                final GroupListItem clickedButton = this;
                                pMain.mSceneManager.mNotificationScene.setBaseWorldText(iItem.getDescription(pMain),
                                        false, false, false, false, new OnTouchListener() {
                                            @Override
                                            public void onTouchReleased() {
                                                // Items not bought with gems go to the platform
                                                // currency purchase by SKU and skip the confirmation
                                                // below.
                                                if (!iItem.isGemEnabled()){
                                                    pMain.mFacade.currencyPurchase(iItem.getSKU(), null);
                                                }
                                                else {
                                                    String query = pMain.mLanguageManager.getString("PurchaseQuery");
                                                    pMain.mSceneManager.mNotificationScene.setQueryText(query, false, new OnTouchListener() {
                                                        @Override
                                                        public void onTouchReleased(final int pI) {
                                                            pMain.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                                                @Override
                                                                public void onFinish() {
                                                                    clickedButton.clearHighlight();
                                                                    // Choice 0 cancels: the text box closes and the menu
                                                                    // is turned back on. Choice 1 confirms and spends
                                                                    // iItem.getCost() gems.
                                                                    switch (pI) {
                                                                        case 0:
                                                                            pMain.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, enableShopFinish);
                                                                            break;
                                                                        case 1:
                                                                            pMain.mSceneManager.mNotificationScene.setHoldText(pMain.mLanguageManager.getString("PurchaseProcessing"));
                                                                            pMain.mFacade.storePurchase(iItem.getCost(), new IStorePurchase() {
                                                                                @Override
                                                                                public void purchaseSuccess() {
                                                                                    OnTouchListener listener = enableShopTouch;
                                                                                    // A summon item is not counted in PURCHASED_ITEMS.
                                                                                    // Its Creo is rolled only when the player dismisses
                                                                                    // the success message, and updatePurchases runs once
                                                                                    // the reward scene finishes.
                                                                                    if(iItem.getType().contentEquals("SUMMON")){
                                                                                        listener = new OnTouchListener() {
                                                                                            @Override
                                                                                            public void onTouchReleased(int choice) {
                                                                                                ShopUtil.rewardCreo(iItem, pMain, new OnStatusUpdateListener() {
                                                                                                    @Override
                                                                                                    public void onFinish() {
                                                                                                        ShopUtil.updatePurchases(pMain);
                                                                                                    }
                                                                                                });
                                                                                                // The menu is turned on again right after the reward
                                                                                                // starts; it does not wait for the reward scene to
                                                                                                // finish.
                                                                                                enableShopTouch.onTouchReleased(choice);
                                                                                            }
                                                                                        };
                                                                                    }
                                                                                    else {
                                                                                        Integer purchaseTotal = pMain.mSaveManager.PURCHASED_ITEMS.get(iItem);
                                                                                        // Other items raise their purchase count by one and
                                                                                        // are granted at once, because updatePurchases
                                                                                        // redeems the difference.
                                                                                        pMain.mSaveManager.PURCHASED_ITEMS.put(iItem, (purchaseTotal != null)? purchaseTotal+1 : 1);
                                                                                        ShopUtil.updatePurchases(pMain);
                                                                                    }

                                                                                    pMain.mSaveManager.OptionSave();
                                                                                    // The shop list is rebuilt, so a one-time item that
                                                                                    // was just bought drops out of it.
                                                                                    pMain.mSceneManager.mNotificationScene.updateShopSelection(pState);
                                                                                    final String message = pMain.mLanguageManager.getString("PurchaseComplete");
                                                                                    final OnTouchListener finalListener = listener;
                                                                                    // postRunnable queues the success message to run on
                                                                                    // the libGDX render thread instead of inside the
                                                                                    // store callback.
                                                                                    Gdx.app.postRunnable(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            pMain.mSceneManager.mNotificationScene.setBaseWorldText(message,
                                                                                                    false, true, false, false, false, true, finalListener);
                                                                                        }
                                                                                    });
                                                                                }

                                                                                @Override
                                                                                public void purchaseError() {
                                                                                    // On failure the player is asked whether to go
                                                                                    // elsewhere. Either answer closes the box, and
                                                                                    // answer 1 also switches the shop to state 4.
                                                                                    final String redirectQuery = pMain.mLanguageManager.getString("PurchaseErrorRedirect");
                                                                                    pMain.mSceneManager.mNotificationScene.setQueryText(redirectQuery, false, new OnTouchListener() {
                                                                                        @Override
                                                                                        public void onTouchReleased(final int errorChoice) {
                                                                                            pMain.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                                                                                @Override
                                                                                                public void onFinish() {
                                                                                                    pMain.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, enableShopFinish);
                                                                                                    if (errorChoice == 1) {
                                                                                                        pMain.mSceneManager.mNotificationScene.updateShopSelection(4);
                                                                                                    }
                                                                                                }
                                                                                            });
                                                                                        }
                                                                                    });
                                                                                }
                                                                            });
                                                                            break;
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            }
                                        });
                            }
                        };

                        final Label.LabelStyle itemStyle = pMain.whiteLabelNarrowStyle;

                        String itemDisplay = null;

                        // Gem items show a gem icon and an "x<cost>" label at the top-left of the
                        // button, and use a smaller name label below.
                        if(iItem.isGemEnabled())
                        {
                            itemDisplay = WordUtil.IDNameCaps(iItem.toString());
                            Image gemmaIcon = new Image(pMain.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
                            gemmaIcon.setPosition(1, selectedButton.getHeight() - 2);
                            selectedButton.addActor(gemmaIcon);

                            ShiftLabel gemmaPriceLabel = new ShiftLabel("x" + iItem.getCost(), pMain.whiteLabelNarrowStyle, pMain);
                            gemmaPriceLabel.setOrigin(0, 0);
                            gemmaPriceLabel.setPosition(
                                    gemmaIcon.getX() + gemmaIcon.getWidth() + 1,
                                    gemmaIcon.getY() - 2
                            );

                            selectedButton.addActor(gemmaPriceLabel);
                            iHasIcon = true;
                        } else if(iItem.getType().contentEquals("STORY") || iItem.getBonusGems() > 0) {
                            itemDisplay = WordUtil.IDNameCaps(iItem.toString());

                            // The price is the cost minus one cent, so a cost of 5 shows as
                            // "$4.99".
                            ShiftLabel currencyPriceLabel = new ShiftLabel("$" + (iItem.getCost() - 0.01f), itemStyle, pMain);

                            currencyPriceLabel.setOrigin(0, 0);
                            currencyPriceLabel.setPosition(1, selectedButton.getHeight() - 6);

                            selectedButton.addActor(currencyPriceLabel);
                        }
                        else {
                            // Other items show only their price as the main label, and a cost of 0
                            // shows the localized free label instead.
                            itemDisplay = "$" + (iItem.getCost() - 0.01f);
                            if (iItem.getCost() == 0) {
                                itemDisplay = pMain.mLanguageManager.getString("FreeLabel") + "!";
                            }
                        }

                        Gdx.app.log(TAG,"Item: " + iItem);
                        Image itemIcon = new Image(iItem.getTexture(pMain));
                        // The item icon is centered across the button and sits 3 units above its
                        // bottom.
                        itemIcon.setPosition(selectedButton.getWidth()*0.5f - itemIcon.getWidth()*0.5f,
                                3);

                        selectedButton.addActor(itemIcon);

                        returnList.add(selectedButton);

                        ShiftLabel itemLabel = new ShiftLabel(
                                itemDisplay,
                                itemStyle, pMain);


                        itemLabel.setOrigin(0, 0);
                        itemLabel.setAlignment(Align.center);

                        // The label is scaled down only for gem items, whose top area already
                        // holds the icon and price.
                        if(iHasIcon)
                            itemLabel.setFontScale(pMain.scaleLabelInfo);

                        // The width is divided by the font scale, so the label still spans the
                        // button once it is scaled. At scale 0.5, a button 40 wide gets a label 80
                        // wide.
                        itemLabel.setWidth(selectedButton.getWidth() * (1/itemLabel.getFontScaleY()));
                        itemLabel.setWrap(true);

                        Table alignTable = new Table();
                        // This left padding centers the label. It is zero at scale 1 and negative
                        // when the label is wider than the button, which is -20 in the example
                        // above.
                        alignTable.left().top().padLeft(selectedButton.getWidth()/2f - itemLabel.getWidth()/2f).padTop(0);
                        alignTable.add(itemLabel).width(selectedButton.getWidth() * (1/itemLabel.getFontScaleY()) + 5);


                        selectedButton.addActor(alignTable);

                        // Bonus gems are shown as "+ [gem] N" below the button.
                        if(iItem.getBonusGems() > 0){
                            ShiftLabel plusLabel = new ShiftLabel("+", pMain.whiteLabelNarrowStyle, pMain);

                            // The row sits at y -35, or at y -23 for the EXP_CUBE item.
                            int descExtraPadding = -35;
                            if(iItem.getItem() != null && iItem.getItem().equals(EItem_ID.EXP_CUBE)){
                                descExtraPadding = -23;
                            }

                            plusLabel.setPosition(2, descExtraPadding);

                            Image gemmaIcon = new Image(pMain.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
                            // The gem icon is placed just after the plus sign's preferred width,
                            // and the count label just after the icon.
                            gemmaIcon.setPosition(plusLabel.getX() + plusLabel.getPrefWidth(), plusLabel.getY() + 2);

                            ShiftLabel gemmaPriceLabel = new ShiftLabel(iItem.getBonusGems() + "", pMain.whiteLabelNarrowStyle, pMain);
                            gemmaPriceLabel.setPosition(
                                    gemmaIcon.getX() + gemmaIcon.getWidth() + 1,
                                    plusLabel.getY()
                            );

                            selectedButton.addActor(gemmaPriceLabel);
                            selectedButton.addActor(plusLabel);
                            selectedButton.addActor(gemmaIcon);
                        }

                        // Raises the finished button above its siblings in draw order.
                        selectedButton.toFront();
                    }
            }
        }

        return returnList;
    }
}
