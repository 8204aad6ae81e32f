/*
 * Rewards a promo code or push code can grant. The promo server answers with one of these names
 * and the game turns it into the reward with valueOf, and redeemed codes are saved by name, so the
 * spelling (mixed case included) must stay as the server sends it. The person-named rewards unlock
 * the avatar of that name, which is why each of them is also an ENPC_Type constant. DOUBLE_EXP,
 * DOUBLE_GEMMA, BETTER_RANK_CREO and BETTER_RARRITY_CREO are compared with push codes by name.
 */
package dratalor.evocreo.enums;

public enum EPromo_Reward {
    FULL_GAME,
    DOUBLE_EXP,
    DOUBLE_GEMMA,
    BETTER_RANK_CREO,
    BETTER_RARRITY_CREO,
    PRIME_GEMMA_x100,
    PRIME_GEMMA_x500,
    PRIME_GEMMA_x1000,
    PRIME_GEMMA_x10000,
    ASCENSIO_STONE_x10,
    ASCENSIO_STONE_x100,
    DOMINUS_LINK,
    PRIME_CREO_UNLOCK,
    FIRST_CREO_ALT_COLOR,

    DEAN,
    JOEY,
    KAZU_COOPER,
    MIO_MORI,
    TIAS,
    ZEPHYRINA,
    JSTOVELL,
    MR_WELDON,
    PIASOLA_BODALE,
    ARCON_COX,
    ;
}
