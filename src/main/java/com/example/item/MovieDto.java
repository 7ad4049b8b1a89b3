/*
 * Read-only holder of an id, a title and a big thumbnail. With no setters or constructor
 * arguments, only reflection can fill its fields, as Gson does; otherwise they stay null.
 */
package com.example.item;

public class MovieDto {

    private String id;
    private String video_title;
    private String video_thumbnail_b;

    public String getId() {
        return id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_thumbnail_b() {
        return video_thumbnail_b;
    }
}
