/*
 * Immutable record of one game from a league page. Every value is kept as a string, scores and
 * timer included, so the fields are read directly with no parsing. An empty string stands for a
 * value the game lacks, as a live game with no kick-off time shows.
 */
package model;

/** One game of a league: its page link, kick-off time, teams, scores, status sign and live timer. */
public final class MatchItem {
    public final String link;
    public final String time;
    public final String homeName;
    public final String homeImg;
    public final String awayName;
    public final String awayImg;
    public final String homeScore;
    public final String awayScore;
    /**
     * Status sign text from the page, such as "FT"; it is empty while a game has not ended.
     */
    public final String status;
    public final String timer;

    public MatchItem(String link, String time, String homeName, String homeImg, String awayName,
                     String awayImg, String homeScore, String awayScore, String status, String timer) {
        this.link = link;
        this.time = time;
        this.homeName = homeName;
        this.homeImg = homeImg;
        this.awayName = awayName;
        this.awayImg = awayImg;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.status = status;
        this.timer = timer;
    }
}
