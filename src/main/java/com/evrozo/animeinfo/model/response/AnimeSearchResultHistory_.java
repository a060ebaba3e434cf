/*
 * Describes the AnimeSearchResultHistory entity to ObjectBox: its name, entity id 1, three
 * properties with ordinal, id and Java type, the id property, a key reader and the cursor factory.
 * MyObjectBox registers the shared instance. AnimeSearchResultHistoryCursor reads property ids and
 * the id getter from this class.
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
 * Properties for entity "AnimeSearchResultHistory".
 */
public final class AnimeSearchResultHistory_ implements EntityInfo<AnimeSearchResultHistory> {

    public static final String __ENTITY_NAME = "AnimeSearchResultHistory";

    /**
     * Has to match getEntityId and the entity id given in MyObjectBox; all three are 1.
     */
    public static final int __ENTITY_ID = 1;

    public static final Class<AnimeSearchResultHistory> __ENTITY_CLASS = AnimeSearchResultHistory.class;

    public static final String __DB_NAME = "AnimeSearchResultHistory";

    public static final CursorFactory<AnimeSearchResultHistory> __CURSOR_FACTORY = new AnimeSearchResultHistoryCursor.Factory();

    @Internal
    static final AnimeSearchResultHistoryIdGetter __ID_GETTER = new AnimeSearchResultHistoryIdGetter();

    /**
     * Declared ahead of the Property fields because static initializers run top to bottom and each
     * Property takes this instance; moving it below them would pass null.
     */
    public final static AnimeSearchResultHistory_ __INSTANCE = new AnimeSearchResultHistory_();

    /**
     * The true flag and the trailing name mark id as the key property, stored under the name id.
     */
    public final static Property<AnimeSearchResultHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<AnimeSearchResultHistory> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");

    /**
     * A byte array property; the cursor sends it as an object value, and it is omitted when null.
     */
    public final static Property<AnimeSearchResultHistory> animeSearchResult = new Property<>(__INSTANCE, 2, 3, byte[].class, "animeSearchResult");

    /**
     * Kept in ordinal order 0 to 2, so index and ordinal coincide.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AnimeSearchResultHistory>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            animeSearchResult
    };

    public final static Property<AnimeSearchResultHistory> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AnimeSearchResultHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AnimeSearchResultHistory> [] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AnimeSearchResultHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AnimeSearchResultHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AnimeSearchResultHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // A literal, not __ENTITY_ID, so both must change together if the entity id changes.
        return 1;
    }

    @Internal
    static final class AnimeSearchResultHistoryIdGetter implements IdGetter<AnimeSearchResultHistory> {
        @Override
        public long getId(@Nonnull AnimeSearchResultHistory object) {
            return object.getId();
        }
    }

}
