package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;

/** The project the signed-in user works in. */
public class Project {
    @SerializedName("id_project")
    private int idProject;
    @SerializedName("project_name")
    private String projectName;

    public int getIdProject() {
        return idProject;
    }
}
