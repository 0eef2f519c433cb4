/*
 * Declares an empty class with no fields, methods or constructors.
 */
package ru.fenranor.lingo.premium_acknowledge_job;

public class PremiumAcknowledgeJobService
{
}
