/*
 * Pairs the seasons list and the movies list of one search result; either getter returns null
 * until its field is set.
 */
package com.example.item;

import java.util.ArrayList;

public class SearchResponseDto {

    private ArrayList<SeasonDto> Seasons;
    private ArrayList<MovieDto> Movies;

    public ArrayList<SeasonDto> getSeasons() {
        return Seasons;
    }

    public ArrayList<MovieDto> getMovies() {
        return Movies;
    }
}
