package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * Start-up data handed from Splash to the next screen as the "data" extra.
 */
public class Data implements Serializable {
}
