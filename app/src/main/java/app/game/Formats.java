package app.game;

import java.util.Locale;

/**
 * Formats scores, team names and turn lengths for display.
 */
public final class Formats {

    private static final int[] SECONDS = {86400, 3600, 60, 1};
    private static final String[] UNITS = {
        "label.XDays[i18n]: {0,choice,0#{0} days|1#1 day|1<{0} days}",
        "label.XHours[i18n]: {0,choice,0#{0} hours|1#1 hour|1<{0} hours}",
        "label.XMinutes[i18n]: {0,choice,0#{0} minutes|1#1 minute|1<{0} minutes}",
        "label.XSeconds[i18n]: {0,choice,0#{0} seconds|1#1 second|1<{0} seconds}"};

    private Formats() {
    }

    /**
     * A score in points: 1.0 gives "100.00".
     */
    public static String format(float score) {
        return String.format(Locale.ENGLISH, "%.2f", score * 100);
    }

    public static String formatScore(float score) {
        return format(score);
    }

    /**
     * The name of team i: 0 gives "Team A".
     */
    public static String teamFor(int i) {
        return Messages.get("label.TeamX[i18n]: Team {0}", String.valueOf((char) ('A' + i)));
    }

    /**
     * A turn length in its largest whole unit: 86400 gives "1 day", 5400 "90 minutes".
     */
    public static String formatTurnSeconds(int seconds) {
        int i = 0;
        while (seconds % SECONDS[i] != 0) {
            i++;
        }
        return Messages.get(UNITS[i], seconds / SECONDS[i]);
    }
}
