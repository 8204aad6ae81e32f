/*
 * Item categories. Every EItem_ID that belongs to a bag pocket carries one of these; the save
 * manager keeps one item list per category. NONE is the category of no item.
 */
package dratalor.evocreo.enums.Items;

public enum EItem_Type {
    LINK,
    HEALTH,
    GENERAL,
    KEY,
    TOME,
    CREO,
    NONE,
    ;
}
