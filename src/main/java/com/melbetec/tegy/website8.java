/*
 * A website5 subclass with no members of its own; all behaviour is inherited.
 */
package com.melbetec.tegy;

public class website8 extends website5
    {
    }
