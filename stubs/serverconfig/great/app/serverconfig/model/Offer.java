// Stand-in for the maker's config library: a bonus offer.
package serverconfig.great.app.serverconfig.model;

public class Offer {
    public String id;
    public String title;
    public String description;
    public String url;
    public boolean visited;

    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}
