/*
 * Holds one episode as a set of read-only strings, with getters and no setters. SeasonDto keeps a
 * list of these, so when the fragments decode seasons with Gson, each episode is filled by field
 * name.
 */
package com.example.item;

public class EpisodeDto {

    private String description;
    private String isActive;
    private String modified_date;
    private String release_date;
    private String created_date;
    private String image;
    private String subtitle_link;
    /**
     * The number and the isActive flag are raw strings, so any ordering or true/false test has to
     * parse them first.
     */
    private String episode_number;
    private String episode_name;
    private String episode_id;
    private String video_link_HD;
    private String video_link_SD;

    public String getEpisode_id() {
        return episode_id;
    }

    public String getEpisode_name() {
        return episode_name;
    }

    public String getEpisode_number() {
        return episode_number;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getVideo_link_SD() {
        return video_link_SD;
    }

    public String getVideo_link_HD() {
        return video_link_HD;
    }

    public String getSubtitle_link() {
        return subtitle_link;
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
}
