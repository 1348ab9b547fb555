/*
 * Registers a single database definition whose name and version come from CustomDatabase, then
 * attaches adapters for six model classes: the province, city and county tables and their 0
 * variants. Each adapter is built with both this holder and the definition, and each registration
 * also receives the holder.
 */
package com.raizlabs.android.dbflow.config;

import chihane.jdaddressselectorcustom.global.CustomDatabase;
import chihane.jdaddressselectorcustom.model.MyCity0_Adapter;
import chihane.jdaddressselectorcustom.model.MyCity_Adapter;
import chihane.jdaddressselectorcustom.model.MyCounty0_Adapter;
import chihane.jdaddressselectorcustom.model.MyCounty_Adapter;
import chihane.jdaddressselectorcustom.model.MyProvince0_Adapter;
import chihane.jdaddressselectorcustom.model.MyProvince_Adapter;

/**
 * DBFlow's generated list of the app's databases (absent from the sources, like the rest of the
 * annotation processor's output is not): the region database and its six tables.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        // Name and version are read from CustomDatabase constants, so both are set in that one
        // place.
        DatabaseDefinition areas = new DatabaseDefinition(CustomDatabase.NAME, CustomDatabase.VERSION);
        areas.addModelAdapter(new MyProvince_Adapter(this, areas), this);
        areas.addModelAdapter(new MyCity_Adapter(this, areas), this);
        areas.addModelAdapter(new MyCounty_Adapter(this, areas), this);
        areas.addModelAdapter(new MyProvince0_Adapter(this, areas), this);
        areas.addModelAdapter(new MyCity0_Adapter(this, areas), this);
        areas.addModelAdapter(new MyCounty0_Adapter(this, areas), this);
    }
}
