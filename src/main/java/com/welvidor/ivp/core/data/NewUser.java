package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Registration record for a user id; userId is unique in the model.
 */
@Entity
public class NewUser {
    @Id
    public long id;
    public int userId;
    public long registTime;
    public boolean newUser;
}
