/*
 * Stores the customer's ticket categories as Room rows keyed by the server's id, with Gson mapping
 * the JSON keys. categoryParent lets categories form a tree within one table.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A ticket category of the customer; a sub-category names its parent category. */
@Entity(tableName = "category")
public class CategoryEntity {
    /**
     * An int key, unlike the long ids elsewhere, and not generated locally.
     */
    @PrimaryKey
    @SerializedName("id_category")
    private int idCategory;

    @SerializedName("id_customer")
    private int idCustomer;

    /**
     * Holds the idCategory of the parent; as a primitive int it reads 0 when the JSON has no such
     * key.
     */
    @SerializedName("category_parent")
    private int categoryParent;

    @SerializedName("category_name")
    private String categoryName;

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public int getCategoryParent() {
        return categoryParent;
    }

    public void setCategoryParent(int categoryParent) {
        this.categoryParent = categoryParent;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
