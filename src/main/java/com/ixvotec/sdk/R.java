package com.ixvotec.sdk;

public final class R {
}
