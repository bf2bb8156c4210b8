// Stand-in for the maker's config library: a promoted app.
package serverconfig.great.app.serverconfig.model;

public class AppPromo {
    public String id;
    public String title;
    public String description;
}
