package com.intellij.xdebugger.impl.parallelStacks.threads

/**
 * One node of the view: a run of frames shared by [stacks] without branching, innermost first. [predecessors] are the
 * ids of the threads that go on into the nodes above it.
 */
class MultipleFramesNode(val stacks: Collection<StackWithId>, val predecessors: List<Long>, val frames: List<FrameInfo>)
