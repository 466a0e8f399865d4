/* Stand-in for the classroom core SDK's device state (a user's "device" property): 0 error, 1 on, 2 off. */
package io.agora.agoraeducore.core.internal.edu.common.bean.roompre

class DeviceStateBean(val camera: Int?, val mic: Int?)
