package model;

/** One league of the day's page: its country (category), name (slug) and logo address. */
public final class LeagueItem {
    public final String countryName;
    public final String leagueName;
    public final String logoUrl;

    /**
     * The order is country, league, logo. All three are Strings, so a swap still compiles.
     */
    public LeagueItem(String countryName, String leagueName, String logoUrl) {
        this.countryName = countryName;
        this.leagueName = leagueName;
        this.logoUrl = logoUrl;
    }
}
