package io.agora.agoraeduuikit.interfaces.protocols

/** The whiteboard pen's settings that the tool options share; the colour is an ARGB int. */
class AgoraUIDrawingConfig(var color: Int)
