package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK's load error. The stand-in's loads never fail, so none is made.
 */
public class AdError {
}
