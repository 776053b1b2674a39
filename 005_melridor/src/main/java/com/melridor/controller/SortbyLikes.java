/*
 * Orders posts by ascending like count, using the difference of the two counts.
 */
package com.melridor.controller;

import com.melridor.entity.Post;

import java.util.Comparator;

public class SortbyLikes implements Comparator<Post> {
    @Override
    public int compare(Post post1, Post post2) {
        return post1.getLikecount() - post2.getLikecount();
    }
}
