/*
 * Holds one slider entry as a flat record of strings that combines a group of video and category
 * fields with a group of season fields. There are no setters and no constructor, so values arrive
 * only when something writes the fields directly, such as reflective JSON mapping. The getters
 * return the values unchanged, and a field the source leaves out stays null.
 */
package com.example.item;

public class SeasonMovieSliderDto {

    /**
     * Video and category fields, from id through category_image_thumb; none of them exist in
     * SeasonDto.
     */
    private String id;
    private String cat_id;
    private String video_type;
    private String video_title;
    private String video_url;
    private String video_id;
    private String video_thumbnail_b;
    private String video_thumbnail_s;
    private String video_duration;
    private String video_description;
    /**
     * rate_avg and rating are separate strings; nothing here converts or relates them.
     */
    private String rate_avg;
    /**
     * totel_viewer keeps its spelling, and its getter matches; with name-based mapping, the field
     * name is the key that is read.
     */
    private String totel_viewer;
    private String category_name;
    private String category_image;
    private String category_image_thumb;
    /**
     * From season_id to isFeatured the fields repeat SeasonDto's fourteen fields by name, but
     * there is no episodes list here.
     */
    private String season_id;
    private String season_name;
    private String season_number;
    private String image;
    private String description;
    private String release_date;
    private String content_type;
    private String genre;
    private String trailer_link;
    private String rating;
    private String created_date;
    private String modified_date;
    private String isActive;
    private String isFeatured;

    public String getId() {
        return id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_thumbnail_b() {
        return video_thumbnail_b;
    }

    public String getVideo_thumbnail_s() {
        return video_thumbnail_s;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public String getVideo_description() {
        return video_description;
    }

    public String getRate_avg() {
        return rate_avg;
    }

    public String getTotel_viewer() {
        return totel_viewer;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public String getCategory_image_thumb() {
        return category_image_thumb;
    }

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
}
