/*
 * A website5 subclass with no members of its own; all behaviour is inherited.
 */
package com.melbetec.tegy;

public class website2 extends website5
    {
    }
