package com.belriren.recipemaster;

/**
 * This class is mainly around recipe item information like name, image and displaying list
 */
public class RecipeItem {
    /**
     * Holds a recipe's display name and its raw image bytes, which are decoded per row.
     */
    String name;
    byte[] image;

    public RecipeItem(String itemName,byte[] itemImage){
        this.name = itemName;
        this.image = itemImage;
    }

    public String getName() { return this.name; }

    public byte[] getImage() { return this.image; }
}
