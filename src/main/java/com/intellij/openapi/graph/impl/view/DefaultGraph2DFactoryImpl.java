/*
 * Creates graphs, nodes and edges through a y.view.DefaultGraph2DFactory. Each argument is
 * unwrapped by GraphBase to the delegate's type, the delegate's matching create method is called,
 * and the result is wrapped back as Graph, Node or Edge.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.DefaultGraph2DFactory;

public class DefaultGraph2DFactoryImpl extends
		GraphBase implements
		DefaultGraph2DFactory {
	private final y.view.DefaultGraph2DFactory _delegee;

	public DefaultGraph2DFactoryImpl( final y.view.DefaultGraph2DFactory delegee ) {
		super( delegee );
		this._delegee = delegee;
	}

	@Override
	public Graph createGraph( final Object data ) {
		// The data is unwrapped against Object.class, so any payload is accepted and forwarded in
		// whatever form unwrap returns.
		return (Graph) GraphBase.wrap( _delegee.createGraph( GraphBase.unwrap( data, Object.class ) ), Graph.class );
	}

	@Override
	public Node createNode( final Graph graph, final Object data ) {
		return (Node) GraphBase.wrap( _delegee.createNode( (y.base.Graph) GraphBase.unwrap( graph, y.base.Graph.class ), GraphBase.unwrap( data, Object.class ) ), Node.class );
	}

	@Override
	public Edge createEdge( final Graph graph, final Node _source, final Node _target, final Object data ) {
		// Graph, source and target are each unwrapped and cast. If any of them does not unwrap to
		// its y.base type, ClassCastException is thrown before createEdge runs.
		return (Edge) GraphBase.wrap( _delegee.createEdge( 	(y.base.Graph) GraphBase.unwrap( graph, y.base.Graph.class ),
															(y.base.Node) GraphBase.unwrap( _source, y.base.Node.class ),
															(y.base.Node) GraphBase.unwrap( _target, y.base.Node.class ),
															GraphBase.unwrap( data, Object.class ) ), Edge.class );
	}

}
