package com.zalveren.reader.model.category;

import java.util.List;

/**
 * A group of library categories, such as "japanese". dict_key finds the translated name, with
 * name as the fallback. Identity is id alone.
 */
public class CategoryGroup {

    public final String id;
    public String name;
    public String dict_key;
    public List<Category> categories;

    public CategoryGroup(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CategoryGroup && id.equals(((CategoryGroup) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
