package com.gensee.service;

import com.gensee.entity.LoginResEntity;

/**
 * Stand-in for the live-class provider's room-extension contract: init receives the join result
 * (null when the player leaves), notify each broadcast text the room relays.
 */
public interface IBaseExtension {

    void init(LoginResEntity entity);

    void notify(String msg);
}
