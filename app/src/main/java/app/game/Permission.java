package app.game;

/**
 * What a user's role allows: e-mail, and which reminders.
 */
public enum Permission {
    EMAIL, EMAIL_GAME_START, EMAIL_TURN_START
}
