package com.beldelor.beldelor.Model;

/**
 * One news item, as the server sends it and the News table stores it.
 */
public class News_Class {

    String News_ID;
    String News_Title;
    String News_Descraption;
    String News_Image;

    public String Get_News_ID() {
        return News_ID;
    }

    public void Set_News_ID(String News_ID) {
        this.News_ID = News_ID;
    }

    public String Get_News_Title() {
        return News_Title;
    }

    public void Set_News_Title(String News_Title) {
        this.News_Title = News_Title;
    }

    public String Get_News_Descraption() {
        return News_Descraption;
    }

    public void Set_News_Descraption(String News_Descraption) {
        this.News_Descraption = News_Descraption;
    }

    public String Get_News_Image() {
        return News_Image;
    }

    public void Set_News_Image(String News_Image) {
        this.News_Image = News_Image;
    }
}
