/*
 * Describes the AnimeFavoriteHistory entity to ObjectBox: its name, entity id and five properties
 * with their ordinals, ids and Java types. It also gives the id property, how to read an object's
 * key and which cursor factory stores it. MyObjectBox registers the single shared instance, and
 * AnimeFavoriteHistoryCursor takes its property ids and id getter from here.
 */
package com.evrozo.animeinfo.model.response;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

import javax.annotation.Nonnull;

/**
 * Properties for entity "AnimeFavoriteHistory".
 */
public final class AnimeFavoriteHistory_ implements EntityInfo<AnimeFavoriteHistory> {

    public static final String __ENTITY_NAME = "AnimeFavoriteHistory";

    /**
     * Must equal the value returned by getEntityId and the entity id given to this entity in
     * MyObjectBox, all of which are 2.
     */
    public static final int __ENTITY_ID = 2;

    public static final Class<AnimeFavoriteHistory> __ENTITY_CLASS = AnimeFavoriteHistory.class;

    public static final String __DB_NAME = "AnimeFavoriteHistory";

    public static final CursorFactory<AnimeFavoriteHistory> __CURSOR_FACTORY = new AnimeFavoriteHistoryCursor.Factory();

    @Internal
    static final AnimeFavoriteHistoryIdGetter __ID_GETTER = new AnimeFavoriteHistoryIdGetter();

    /**
     * Must come before the Property fields below, because static fields initialize in textual
     * order and each Property receives this instance; placed lower, they would be handed null.
     */
    public final static AnimeFavoriteHistory_ __INSTANCE = new AnimeFavoriteHistory_();

    /**
     * Arguments are the entity info, ordinal, property id and Java type. The true flag and the
     * second name mark this as the id property, stored under the name id.
     */
    public final static Property<AnimeFavoriteHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<AnimeFavoriteHistory> imgUrl = new Property<>(__INSTANCE, 1, 2, String.class, "imgUrl");

    public final static Property<AnimeFavoriteHistory> anilistId = new Property<>(__INSTANCE, 2, 3, int.class, "anilistId");

    public final static Property<AnimeFavoriteHistory> japaneseTitle = new Property<>(__INSTANCE, 3, 4, String.class, "japaneseTitle");

    public final static Property<AnimeFavoriteHistory> date = new Property<>(__INSTANCE, 4, 5, Date.class, "date");

    /**
     * Listed in ordinal order 0 to 4, so each property's position in this array equals its
     * ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AnimeFavoriteHistory>[] __ALL_PROPERTIES = new Property[]{
            id,
            imgUrl,
            anilistId,
            japaneseTitle,
            date
    };

    public final static Property<AnimeFavoriteHistory> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AnimeFavoriteHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AnimeFavoriteHistory> [] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AnimeFavoriteHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AnimeFavoriteHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AnimeFavoriteHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns a literal rather than __ENTITY_ID, so changing the entity id means changing
        // both.
        return 2;
    }

    @Internal
    static final class AnimeFavoriteHistoryIdGetter implements IdGetter<AnimeFavoriteHistory> {
        @Override
        public long getId(@Nonnull AnimeFavoriteHistory object) {
            return object.getId();
        }
    }

}
