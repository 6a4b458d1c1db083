/*
 * Holds one post as parsed by NewsResponseHandler; picUrls starts empty so a post without pictures
 * still gives the grid a list.
 */
package com.dratevio.aiqima.fragment;

import java.util.ArrayList;

class NewsItem
{
    public String content;
    public ArrayList picUrls;
    public String photo;
    public String pushTime;
    public String userId;
    final AllNewsFragment owner;

    public NewsItem(AllNewsFragment allNewsFragment)
    {
        owner = allNewsFragment;
        picUrls = new ArrayList();
    }
}
