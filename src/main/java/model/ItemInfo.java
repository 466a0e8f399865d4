package model;

/**
 * One entry of an expression grid: the text it sends and, in count, the drawable resource it
 * shows.
 */
public class ItemInfo {
    public String name;
    public int count;

    public ItemInfo(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
