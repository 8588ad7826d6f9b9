package app.models;

/**
 * A page's game link: a web address or an app's package name, and whether it is enabled ("true").
 */
public class GameLinkInfo {

    public final String link;
    public final String linkEnabled;

    public GameLinkInfo(String link, String linkEnabled) {

        this.link = link;
        this.linkEnabled = linkEnabled;
    }
}
