package app.game;

/**
 * The callback of a ClanDialog opened by a player's clan button.
 */
class ClanCallback {

    /**
     * The clan button's listener, which knows the player.
     */
    final ClanActionListener listener;

    ClanCallback(ClanActionListener listener) {
        this.listener = listener;
    }
}
