/*
 * Holds one season as strings plus its list of episodes; the fragments decode lists of it with
 * Gson and hand them to SeasonListingAdapter.
 */
package com.example.item;

import java.util.ArrayList;

public class SeasonDto {

    /**
     * These fields have package access rather than private, so other classes in com.example.item
     * can read them directly; Gson fills them the same way either way.
     */
    String season_id;
    String season_name;
    String season_number;
    String image;
    String description;
    String release_date;
    String content_type;
    String genre;
    String trailer_link;
    String rating;
    String created_date;
    String modified_date;
    String isActive;
    String isFeatured;

    public String getSeason_id() {
        return season_id;
    }

    public String getSeason_name() {
        return season_name;
    }

    public String getSeason_number() {
        return season_number;
    }

    public String getGenre() {
        return genre;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTrailer_link() {
        return trailer_link;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getModified_date() {
        return modified_date;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public ArrayList<EpisodeDto> getEpisodes() {
        return episodes;
    }

    /**
     * The episodes list is declared after the getters, which has no effect on Gson; it stays null
     * when the JSON has no episodes key.
     */
    private ArrayList<EpisodeDto> episodes;

}
