/*
 * Holds one entry as an id, a name, a logo and a select flag, with plain getters and setters.
 */
package com.dorrira.app.vo;

/**
 * A goods class or filter entry; select is local state of the filter grids.
 */
public class ClassListRoot {

    private String id;
    private String name;
    private String logo;
    private boolean select;

    public ClassListRoot(){
    }

    /**
     * Builds an entry without a logo, which stays null until setLogo is called. With the
     * no-argument constructor, select starts false and the other fields start null.
     */
    public ClassListRoot(String id,String name,boolean select){
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
