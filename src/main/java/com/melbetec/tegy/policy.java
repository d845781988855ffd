/*
 * A website5 subclass with no members of its own; all behaviour is inherited.
 */
package com.melbetec.tegy;

public class policy extends website5
    {
    }
