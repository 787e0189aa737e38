/*
 * Arranges a rooted tree graph with yFiles, reading per-node data from the realizers of
 * referenceGraph, matched by node index. doLayout sorts each node's outgoing edges by
 * predefinedOrder and then by subtree weight, and rewrites predefinedOrder from the resulting leaf
 * order. It then stacks children above their parent, centres parents over their children, routes
 * edges, and lengthens the vertical gap to children that fan out widely. The steps must run in
 * this order, because each one reads the edge order or geometry left by the one before, and edges
 * are rerouted after every change to node positions. With collapseTree set, sibling subtrees are
 * then pulled together by comparing their outlines.
 */
package com.intellij.xdebugger.impl.parallelStacks.threads.view

import com.intellij.xdebugger.impl.parallelStacks.base.view.asSequence
import y.base.Edge
import y.base.Node
import y.geom.YPoint
import y.layout.LayoutGraph
import y.layout.Layouter
import y.view.Graph2D

/**
 * predefinedOrder is read while sorting, then cleared and refilled during every layout, so the
 * caller's map carries the leaf order from one layout to the next.
 */
internal class StackTreeLayouter(
  private val referenceGraph: Graph2D,
  private val predefinedOrder: MutableMap<Long, Int>,
  private val collapseTree: Boolean
) : Layouter {
  /**
   * Every graph is accepted, but doLayout throws from first if no node lacks incoming edges.
   */
  override fun canLayout(graph: LayoutGraph): Boolean = true

  override fun doLayout(graph: LayoutGraph) {
    val srcNode = graph.nodes().asSequence().first { node -> node.inEdges().size() == 0 }

    val weightStorage = hashMapOf<Node, Double>()
    // Layout graph nodes are looked up in referenceGraph by their index, so both graphs must list
    // their nodes in the same order.
    val nodes = referenceGraph.nodeArray

    // A node's weight is the sum of its frames' priorityWeight plus the heaviest child's weight,
    // which is the heaviest path down to a leaf. For example, frames weighing 1 and 2 above
    // children weighing 4 and 7 give 10. Each reached node is cached in weightStorage for
    // compareNodes.
    fun computeWeight(node: Node): Double {
      val maxFollowingWeight = node.outEdges().asSequence().map { computeWeight(it.target()) }.maxOrNull() ?: 0.0
      val realizer = referenceGraph.getRealizer(nodes[node.index()]) as? ThreadsViewNodeRealizer
      val data = realizer?.data
      val currentWeight = data?.frames?.sumOf { it.priorityWeight } ?: 0.0
      return (currentWeight + maxFollowingWeight).also { weightStorage[node] = it }
    }

    // Orders two out-edges by their targets: first by ascending predefinedOrder of the first
    // stack's thread id, where missing ids count as 0, then by descending cached weight so heavier
    // subtrees come first. Anything that is not an Edge with a target compares equal.
    fun compareNodes(o1: Any?, o2: Any?): Int {
      if (o1 !is Edge) return 0
      val node1 = o1.target() ?: return 0
      if (o2 !is Edge) return 0
      val node2 = o2.target() ?: return 0
      val realizer1 = referenceGraph.getRealizer(nodes[node1.index()]) as? ThreadsViewNodeRealizer
      val data1 = realizer1?.data
      val realizer2 = referenceGraph.getRealizer(nodes[node2.index()]) as? ThreadsViewNodeRealizer
      val data2 = realizer2?.data
      if (data1 != null && data2 != null) {
        val predOrder1 = predefinedOrder[data1.stacks.first().threadId] ?: 0
        val predOrder2 = predefinedOrder[data2.stacks.first().threadId] ?: 0
        if (predOrder1 != predOrder2) {
          return predOrder1.compareTo(predOrder2)
        }
      }
      val w1 = weightStorage[node1] ?: 0.0
      val w2 = weightStorage[node2] ?: 0.0
      return w2.compareTo(w1)
    }

    // Weights must be cached before sorting, or every comparison would fall back to a weight of 0.
    computeWeight(srcNode)
    // The sorted out-edges fix the left-to-right child order that every later pass follows.
    graph.nodes().asSequence().forEach { n -> n.sortOutEdges { o1, o2 -> compareNodes(o1, o2) } }

    this.apply {
      // The map is rebuilt from the new order: leaves with data are numbered left to right in
      // depth-first order, and every thread id in a leaf's stacks gets that leaf's number.
      predefinedOrder.clear()
      var index = 0
      fun assignThreadOrder(node: Node) {
        if (node.outEdges().size() == 0) {
          val realizer = referenceGraph.getRealizer(nodes[node.index()]) as? ThreadsViewNodeRealizer
          val data = realizer?.data
          if (data != null) {
            for (stackInfo in data.stacks) {
              predefinedOrder.put(stackInfo.threadId, index)
            }
            index += 1
          }
        }
        else {
          node.outEdges().asSequence().map { it.target() }.forEach(::assignThreadOrder)
        }
      }
      assignThreadOrder(srcNode)
    }

    // Sets each node's y so that a child's bottom sits VERTICAL_DISTANCE above its parent's top,
    // making the tree grow upward. The x values and the return value are provisional, because
    // centerChildren later replaces every x and keeps y.
    fun placeSubtree(node: Node, currentX: Double, currentY: Double): Double {
      val layout = graph.getLayout(node)
      layout.setLocation(currentX, currentY)
      var nextX = currentX
      for (child in node.outEdges().asSequence().map { it.target() }) {
        val childLayout = graph.getLayout(child)
        nextX = placeSubtree(child, nextX, currentY - (childLayout.height + VERTICAL_DISTANCE))
      }
      return maxOf(nextX, currentX + layout.width + HORIZONTAL_DISTANCE)
    }
    placeSubtree(srcNode, 0.0, 0.0)

    fun measureSubtree(node: Node, subtreeWidths: MutableMap<Node, Double>): Double {
      val layout = graph.getLayout(node)
      val childrenBounds = node.outEdges().asSequence().map { measureSubtree(it.target(), subtreeWidths) }.toList()
      // A subtree is as wide as its own box or as its children's subtrees placed side by side with
      // HORIZONTAL_DISTANCE between them, whichever is larger. For a leaf, the sum term is
      // negative, so its own width wins.
      val subtreeWidth = maxOf(layout.width, childrenBounds.sum() + HORIZONTAL_DISTANCE * (childrenBounds.size - 1))
      subtreeWidths.put(node, subtreeWidth)
      return subtreeWidth
    }
    val subtreeWidths = hashMapOf<Node, Double>()
    measureSubtree(srcNode, subtreeWidths)

    // Assigns x positions top-down. currentX is the left edge of the room reserved for this
    // subtree, and children are placed from currentX plus relation, each one advancing the cursor
    // by its subtree width plus HORIZONTAL_DISTANCE.
    fun centerChildren(node: Node, subtreeWidths: Map<Node, Double>, currentX: Double) {
      val offset = node.outEdges().asSequence().mapNotNull { subtreeWidths[it.target()] }.toList()
      val childrenWidth = offset.sum() + HORIZONTAL_DISTANCE * maxOf(0, offset.size - 1)
      val children = node.outEdges().asSequence().map { it.target() }.toList()
      val layout = graph.getLayout(node)
      val relation = if (children.size > 1) {
        val subtreeBounds = subtreeWidths[children.first()] ?: 0.0
        val subtreeBounds1 = subtreeWidths[children.last()] ?: 0.0
        // Centres the parent between the centres of the first and last child subtrees. For
        // example, widths 100 and 60 with a childrenWidth of 200 put those centres at 50 and 170,
        // and the parent centre at (50 - 30 + 200) / 2 = 110.
        val optimalCenter = (subtreeBounds / 2 - subtreeBounds1 / 2 + childrenWidth) / 2
        layout.setLocation(currentX + optimalCenter - layout.width / 2, layout.y)
        0.0
      }
      else if (children.size == 1) {
        if (childrenWidth >= layout.width) {
          val optimalCenter = childrenWidth / 2
          layout.setLocation(currentX + optimalCenter - layout.width / 2, layout.y)
          0.0
        }
        else {
          // A parent wider than its only child stays at currentX, and the child is shifted right
          // by half the difference so that it is centred on the parent.
          layout.setLocation(currentX, layout.y)
          (layout.width - childrenWidth) / 2
        }
      }
      else {
        layout.setLocation(currentX, layout.y)
        0.0
      }
      var cursor = currentX + relation
      for (child in children) {
        centerChildren(child, subtreeWidths, cursor)
        val w = subtreeWidths[child] ?: 0.0
        cursor += w + HORIZONTAL_DISTANCE
      }
    }
    centerChildren(srcNode, subtreeWidths, 0.0)

    // Attaches each edge where the straight line between the two box centres crosses the bottom
    // side of the target box and the top side of the source box, clamped to that side's corners.
    // The points are offsets from the box centre.
    fun routeEdges() {
      for (node in graph.nodes().asSequence()) {
        for (edge in node.outEdges().asSequence()) {
          val edgeLayout = graph.getLayout(edge)
          val dstLayout = graph.getLayout(edge.target())
          val srcLayout = graph.getLayout(edge.source())

          // dy is positive because targets sit above their source.
          val dy = srcLayout.y + srcLayout.height / 2 - dstLayout.y - dstLayout.height / 2
          val srcX = srcLayout.x + srcLayout.width / 2
          val dstX = dstLayout.x + dstLayout.width / 2

          // The line leaves through the bottom side between its corners only while the horizontal
          // distance between centres stays within width / height * dy. Beyond that, the
          // bottom-left or bottom-right corner is used.
          val threshold = dstLayout.width / dstLayout.height * dy
          if (srcX < dstX - threshold) {
            edgeLayout.setTargetPoint(YPoint(-dstLayout.width / 2, dstLayout.height / 2))
          }
          else if (srcX > dstX + threshold) {
            edgeLayout.setTargetPoint(YPoint(dstLayout.width / 2, dstLayout.height / 2))
          }
          else {
            // The offset along the bottom side comes from similar triangles, dx * (height / 2) /
            // dy. For example, dx 30, height 40 and dy 120 give 5.
            edgeLayout.setTargetPoint(YPoint((srcX - dstX) * dstLayout.height / (2 * dy), dstLayout.height / 2))
          }

          // The source point is aimed at the target point just chosen, measured from the source
          // centre, with the same corner clamping on the source's top side.
          val edgeTargetX = dstX + edgeLayout.targetPoint.x
          val edgeTargetY = dy - edgeLayout.targetPoint.y
          val tmp = srcLayout.width / srcLayout.height * edgeTargetY
          if (edgeTargetX > srcX + tmp) {
            edgeLayout.setSourcePoint(YPoint(srcLayout.width / 2, -srcLayout.height / 2))
          }
          else if (edgeTargetX < srcX - tmp) {
            edgeLayout.setSourcePoint(YPoint(-srcLayout.width / 2, -srcLayout.height / 2))
          }
          else {
            edgeLayout.setSourcePoint(YPoint((edgeTargetX - srcX) * srcLayout.height / (2 * edgeTargetY), -srcLayout.height / 2))
          }
        }
      }
    }

    // Moves children further down when they fan out too wide compared to their vertical distance from the parent.
    fun adjustDepth(node: Node, additionalDepth: Double) {
      val dsts = node.outEdges().asSequence().map { it.target() }.toList()
      val nodeLayout = graph.getLayout(node)
      var currentAdditionalDepth = 0.0
      if (dsts.size > 1) {
        val firstChildLayout = graph.getLayout(dsts.first())
        val lastChildLayout = graph.getLayout(dsts.last())
        val distanceOfFirstToLast = lastChildLayout.x + lastChildLayout.width / 2 - firstChildLayout.x - firstChildLayout.width / 2
        // This is the vertical gap from the parent's centre to the first child's bottom edge.
        val distanceOfParentToFirst = nodeLayout.y + nodeLayout.height / 2 - firstChildLayout.y - firstChildLayout.height
        val adjustmentRatio = distanceOfFirstToLast / (2.0 * distanceOfParentToFirst)
        if (adjustmentRatio > 8.0) {
          // The extra depth brings the ratio down to exactly 8. For example, a spread of 1600 over
          // a gap of 50 gives a ratio of 16 and extra depth of 1600 / 16 - 50 = 50, which makes
          // the gap 100.
          currentAdditionalDepth = (adjustmentRatio * distanceOfParentToFirst / 8.0) - distanceOfParentToFirst
        }
      }
      for (child in dsts) {
        // Descendants inherit the extra depth of every fan-out above them, so whole branches move
        // as one block.
        adjustDepth(child, additionalDepth + currentAdditionalDepth)
      }
      // A node moves only after it and its children have been measured at their earlier positions.
      // Subtracting from y moves the node further up, away from its parent.
      nodeLayout.setLocation(nodeLayout.x, nodeLayout.y - additionalDepth)
    }
    routeEdges()
    adjustDepth(srcNode, 0.0)
    // Routing is repeated because adjustDepth moved the nodes that the edge points were computed
    // from.
    routeEdges()

    if (collapseTree) {
      // Outline of a subtree on one side, as a sequence of (height, x) segments from the top node downwards.
      fun contourOf(node: Node, left: Boolean): Sequence<Pair<Double, Double>> {
        var step = 0
        var childContourIterator: Iterator<Pair<Double, Double>>? = null
        return generateSequence<Pair<Double, Double>> {
          when (step) {
            0 -> {
              step = 1
              val layout = graph.getLayout(node)
              layout.height to layout.x + if (left) 0.0 else layout.width
            }
            1 -> {
              step = 2
              val firstEdge = node.outEdges()
              // A leaf's outline is only its own box.
              if (firstEdge.ok().not()) return@generateSequence null
              if (left.not()) {
                firstEdge.toLast()
              }
              val firstChildLayout = graph.getLayout(firstEdge.edge().target())
              val secondChild = graph.getLayout(firstEdge.edge().source())
              val childElbowX = graph.getLayout(firstEdge.edge())

              // The height is the gap between the child's bottom and this node's top, and x is
              // where the edge meets the child, so routeEdges must have run first.
              secondChild.y - firstChildLayout.y - firstChildLayout.height to (firstChildLayout.x + firstChildLayout.width / 2 + childElbowX.targetPoint.x)
            }
            else -> {
              // Child outlines are merged once, on first use, and the iterator is kept for later
              // calls.
              if (childContourIterator == null) {
                val childContours = node.outEdges().asSequence().map { e -> contourOf(e.target(), left) }
                // Merges two outlines, keeping the outermost x of every overlapping segment.
                val childContoursCast = childContours.reduce { contour1, contour2 ->
                  val list1 = contour1.toList()
                  // At each step, the shorter of the two current segments is emitted with the
                  // outer x, and the unused height of the longer one is kept. For example, on the
                  // left side, (30, 10) against (50, 4) gives (30, 4) and keeps (20, 4). Once one
                  // outline ends, the rest of the other passes through unchanged.
                  val list2 = contour2.toList()
                  val iterator1 = list1.listIterator()
                  val iterator2 = list2.listIterator()
                  var currentB1: Pair<Double, Double>? = null
                  var currentB2: Pair<Double, Double>? = null
                  generateSequence<Pair<Double, Double>> merged@{
                    if (currentB1 == null && iterator1.hasNext()) {
                      currentB1 = iterator1.next()
                    }
                    val b1 = currentB1
                    if (b1 != null) {
                      if (currentB2 == null && iterator2.hasNext()) {
                        currentB2 = iterator2.next()
                      }
                      val b2 = currentB2
                      if (b2 != null) {
                        currentB1 = null
                        currentB2 = null
                        val currentX = if (b1.first < b2.first) {
                          currentB2 = (b2.first - b1.first) to b2.second
                          b1.first
                        }
                        else {
                          currentB1 = (b1.first - b2.first) to b1.second
                          b2.first
                        }
                        val b = if (left && b1.second < b2.second || !left && b1.second > b2.second) b1 else b2
                        return@merged currentX to b.second
                      }
                    }
                    val rest1 = currentB1
                    val rest2 = currentB2
                    when {
                      rest1 != null -> {
                        currentB1 = null
                        rest1
                      }
                      rest2 != null -> {
                        currentB2 = null
                        rest2
                      }
                      iterator1.hasNext() -> iterator1.next()
                      iterator2.hasNext() -> iterator2.next()
                      else -> null
                    }
                  }
                }
                childContourIterator = childContoursCast.iterator()
              }
              val iterator = childContourIterator ?: return@generateSequence null
              if (iterator.hasNext()) iterator.next() else null
            }
          }
        }
      }

      // Horizontal gaps between the right outline of one subtree and the left outline of the next, segment by segment.
      fun computeSeparations(lSet: Sequence<Pair<Double, Double>>, rSet: Sequence<Pair<Double, Double>>): Sequence<Double> {
        // lSet is the right outline of the left sibling and rSet the left outline of the right
        // sibling. Each pair holds a segment height and an x.
        val iterator1 = lSet.iterator()
        val iterator2 = rSet.iterator()
        if (!iterator1.hasNext()) {
          return emptySequence()
        }
        // The X variables hold accumulated heights and the B variables hold x positions.
        var (currentX1, currentB1) = iterator1.next()
        var (currentX2, currentB2) = 0.0 to 0.0
        var iterator1Counter = 1
        var iterator2Counter = 0
        return generateSequence<Double> {
          // Advances whichever outline has covered less height so far, adds that segment's height
          // to its total, takes its x, and emits right x minus left x. The right total starts at
          // 0, so the first step reads the right node's box; for example, 350 against 300 gives
          // 50. The sequence stops when the outline due to advance runs out.
          val iterator = if (currentX1 < currentX2) iterator1 else iterator2
          if (!iterator.hasNext()) return@generateSequence null
          val (currentX3, currentB3) = iterator.next()
          if (currentX1 < currentX2) {
            currentX1 += currentX3
            currentB1 = currentB3
            iterator1Counter++
          }
          else {
            currentX2 += currentX3
            currentB2 = currentB3
            iterator2Counter++
          }
          // A gap is negative where the outlines overlap.
          currentB2 - currentB1
        }
      }

      // Moves a node and all of its descendants sideways by offset.
      fun shiftSubtree(node: Node, offset: Double) {
        val layout = graph.getLayout(node)
        layout.setLocation(layout.x + offset, layout.y)
        for (child in node.outEdges().asSequence().map { it.target() }) {
          shiftSubtree(child, offset)
        }
      }

      // Pulls sibling subtrees together as far as their outlines allow and keeps the group centred.
      fun spaceChildren(node: Node) {
        val children = node.outEdges().asSequence().map { it.target() }.toList()
        if (children.isEmpty()) {
          return
        }
        // Children are compacted first, so the outlines compared here already include the
        // compacted grandchildren.
        for (child in children) {
          spaceChildren(child)
        }
        // For each neighbouring pair, the smallest gap along the facing outlines (0 if there is
        // none) minus HORIZONTAL_DISTANCE is spare room. These amounts are summed from the left to
        // give how far each child moves left.
        val separations = children.let { c -> (1 until c.size).map { i -> computeSeparations(contourOf(c[i - 1], false), contourOf(c[i], true)) } }
            .map { it.minOrNull() ?: 0.0 }
            .let { sepByNode ->
              val seqByNode = (0 until children.size).map { i -> 0.0 } as MutableList
              for (i in 1 until children.size) {
                seqByNode[i] = seqByNode[i - 1] + sepByNode[i - 1] - HORIZONTAL_DISTANCE
              }
              seqByNode
            }
        // Shifting every child right by half of the last total keeps the group centred. For
        // example, spare room of 60 and 20 gives totals of 0, 60 and 80, and shifts of +40, -20
        // and -40.
        val horizontalOffset = separations[children.size - 1] * 0.5
        for (i in children.indices) {
          val child = children[i]
          shiftSubtree(child, horizontalOffset - separations[i])
        }
      }
      spaceChildren(srcNode)

      // Compaction moved subtrees sideways, so edges are rerouted and adjustDepth runs again
      // against the new fan-out widths.
      routeEdges()
      adjustDepth(srcNode, 0.0)
      routeEdges()
    }
  }
}
