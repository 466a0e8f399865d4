/*
 * Stand-in for the classroom core SDK's batched user-property events: the types
 * UserDataProviderListener names. The in-memory core sends no such batches.
 */
package io.agora.agoraeducore.core.context.user

class FcrUserPropertiesEvent

class FcrEventBatch
