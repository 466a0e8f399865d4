/* Stand-in for the classroom core SDK's room property requests: properties to set or delete, and the cause. */
package io.agora.agoraeducore.core.internal.server.struct.request

class RoomFlexPropsReq(val properties: Map<String, Any?>, val cause: Map<String, Any?>?)

class DeleteFlexPropertiesReq(val properties: List<String>, val cause: Map<String, Any?>?)
