// Stand-in for the game server's rating store: types 1 (single) and 2 (team), ratings in memory.
package stubs.server;

import app.game.*;

import java.util.*;

public class MemoryRatingStore implements RatingStore {
    private final RatingType[] types = {new RatingType("single"), new RatingType("team")};
    public final List<Rating> all = new ArrayList<>();

    public RatingType getType(long id) { return types[(int) id - 1]; }

    public Rating getRating(Category category, RatingType type) {
        return all.stream().filter(r -> r.getCategory().equals(category) && r.getType() == type).findFirst().orElse(null);
    }

    public void add(Rating rating) { all.add(rating); }

    public void update(Rating rating) {
        // the stored rating is the object changed
    }
}
