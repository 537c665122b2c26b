/*
 * Plain ObjectBox entity holding one profile card: an id, the target's string id, an age, four
 * text details and a list of photo strings. UserCardCursor reads these getters when it stores a
 * card, and the stored id comes back through setId.
 */
package com.welvidor.ivp.core.data;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * The profile card shown at the top of a chat with targetId. photoList is stored as one
 * string through StringListConverter.
 */
@Entity
public class UserCard {
    /**
     * Zero marks a card that is not stored yet; a put assigns a fresh id and writes it back here.
     */
    @Id
    private long id;
    private String targetId;
    private int age;
    private String location;
    /**
     * Starts empty rather than null; if it is set to null, the cursor writes no photoList value at
     * all.
     */
    private List<String> photoList = new ArrayList<>();
    private String signature;
    private String occupation;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
}
