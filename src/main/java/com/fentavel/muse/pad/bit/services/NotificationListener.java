package com.fentavel.muse.pad.bit.services;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener that the startup chain and the new-songs screen ask the user to
 * enable: once granted, the app is among the enabled listener packages. It reads no notifications.
 */
public class NotificationListener extends NotificationListenerService {
}
