/*
 * Runs once the cloud save has loaded and merges local and cloud creos into the multiplayer
 * roster. It gathers both storages and both parties into mergedCreos, then walks that list once.
 * Nulls and keys already handled are skipped. Each creo is routed by whether its key appears in
 * partyKeys or storageKeys. Results go to the save manager's MULTIPLAYER_CREO_AVAILABLE list and
 * MULTIPLAYER_CREO_PARTY array, and the owner's addedCount and total grow as it goes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

import java.util.ArrayList;

class CloudSaveMergeListener extends OnStatusUpdateListener
{
    private final ArrayList mergedCreos;
    private final ArrayList storedCreos;
    /**
     * Despite its name, this holds the party the owning task read from the local save.
     */
    private final Creo[] cloudParty;
    private final ArrayList storageKeys;
    private final ArrayList partyKeys;
    final MultiplayerSaveImportTask owner;

    CloudSaveMergeListener(MultiplayerSaveImportTask owner, ArrayList mergedCreos, ArrayList storedCreos, Creo[] cloudParty, ArrayList storageKeys, ArrayList partyKeys)
    {
        this.owner = owner;
        this.mergedCreos = mergedCreos;
        this.storedCreos = storedCreos;
        this.cloudParty = cloudParty;
        this.storageKeys = storageKeys;
        this.partyKeys = partyKeys;
    }

    public void onFinish()
    {
        // Both values come from the cloud save that has just loaded. localParty is indexed with
        // cloudParty's length below, so it must be at least as long.
        Creo[] localParty = MultiplayerMenuSprite.getContext(this.owner.sprite).mSaveManager.mCloudSave.getPlayerParty();
        ArrayList localStored = MultiplayerMenuSprite.getContext(this.owner.sprite).mSaveManager.mCloudSave.getPlayerStorage();

        // The order sets precedence: local storage, then cloud storage, then the parties slot by
        // slot, local before cloud. A later creo with a key already placed is skipped, so the
        // first one in this order is the one imported.
        this.mergedCreos.addAll(this.storedCreos);
        this.mergedCreos.addAll(localStored);

        // Null entries in either party are empty slots and are left out.
        for (int i = 0; i < this.cloudParty.length; i++)
        {
            if (this.cloudParty[i] != null)
            {
                this.mergedCreos.add(this.cloudParty[i]);
            }

            if (localParty[i] != null)
            {
                this.mergedCreos.add(localParty[i]);
            }
        }

        for (int i = 0; i < this.cloudParty.length; i++) {}
        for (int i = 0; i < this.storedCreos.size(); i++) {}
        for (int i = 0; i < localParty.length; i++) {}
        for (int i = 0; i < localStored.size(); i++) {}
        for (int i = 0; i < this.mergedCreos.size(); i++) {}
        for (int i = 0; i < MultiplayerMenuSprite.getContext(this.owner.sprite).mSaveManager.MULTIPLAYER_CREO_PARTY.length; i++) {}
        for (int i = 0; i < MultiplayerMenuSprite.getContext(this.owner.sprite).mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size(); i++) {}

        // Holds the VirtualCreo wrappers already placed, so that duplicate keys can be detected.
        ArrayList addList = new ArrayList();

        // The label lets the inner duplicate check jump straight to the next merged creo.
        mergeLoop:
        for (int i = 0; i < this.mergedCreos.size(); i++)
        {
            if (this.mergedCreos.get(i) != null)
            {
                // Each creo is wrapped in a VirtualCreo bound to the game context, and the wrapper
                // is what gets stored.
                VirtualCreo tempCreo = new VirtualCreo((Creo)this.mergedCreos.get(i), 
                        MultiplayerMenuSprite.getContext(this.owner.sprite));
                for (int j = 0; j < addList.size(); j++) {
                    // Keys are compared with contentEquals. For example, a creo kept in both local
                    // and cloud storage is placed only once.
                    if ((addList.get(j) == null) || 
                            (!((Creo)addList.get(j)).getKey().contentEquals(tempCreo.getKey()))) continue;
                    // a creo with this key was already handled, skip it
                    continue mergeLoop;
                }
                // The key is in neither list, so the creo is new: it is appended to the available
                // list and counted as added.
                if ((!MultiplayerMenuSprite.containsString(this.owner.sprite, this.storageKeys, ((Creo)this.mergedCreos.get(i)).getKey())) && 
                        (!MultiplayerMenuSprite.containsString(this.owner.sprite, this.partyKeys, ((Creo)this.mergedCreos.get(i)).getKey()))) {
                    MultiplayerMenuSprite.getContext(this.owner.sprite).mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(tempCreo);
                    this.owner.addedCount += 1;
                }
                else if (MultiplayerMenuSprite.containsString(this.owner.sprite, this.partyKeys, ((Creo)this.mergedCreos.get(i)).getKey()))
                {
                    MultiplayerMenuSprite.getContext(this.owner.sprite).mSaveManager.MULTIPLAYER_CREO_PARTY[this.partyKeys.indexOf(((Creo)this.mergedCreos.get(i)).getKey())] = tempCreo;
                }
                else
                {
                    MultiplayerMenuSprite.removeCreoFromAvailable(this.owner.sprite, (Creo)this.mergedCreos.get(i));
                    MultiplayerMenuSprite.getContext(this.owner.sprite).mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(tempCreo);
                }
                // Every placed creo, whichever branch it took, counts toward total and blocks
                // later creos with the same key.
                addList.add(tempCreo);

                this.owner.total += 1;
            }
        }
    }
}
