package com.belriren.recipemaster;

/**
 * This class is mainly around category item information like name, image and displaying list
 */
public class CategoryItem {
    /**
     * Holds a category's display name and raw image bytes as read from CategoryDetails.
     */
    String name;
    byte[] image;
    public CategoryItem(String itemName,byte[] itemImage){
        this.name = itemName;
        this.image = itemImage;
    }

    public String getName() { return this.name; }

    public byte[] getImage() { return this.image; }

}
