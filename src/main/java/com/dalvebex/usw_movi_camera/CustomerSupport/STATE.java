/*
 * Collection states, set by CustomerSupportData and polled by the welcome screen.
 */
package com.dalvebex.usw_movi_camera.CustomerSupport;

enum STATE { IDLE, COLLECT, READY, ERROR }
