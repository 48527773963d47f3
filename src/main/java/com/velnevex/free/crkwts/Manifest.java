package com.velnevex.free.crkwts;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velnevex.free.crkwts.permission.C2D_MESSAGE";
    }
}
