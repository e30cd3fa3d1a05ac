/*
 * Declares a serializable named tree node that holds child nodes, can be searched by name or by
 * node, and reports whether it has references.
 */
package app.logging.api;

import java.io.Serializable;
import java.util.Iterator;

public interface TreeNode extends Serializable {
	String ANY_NON_NULL_MARKER = "+";
	String ANY_MARKER = "*";

	String getName();
	boolean hasChildren();
	Iterator<TreeNode> iterator();
	boolean contains(String appenderName);
	boolean contains(TreeNode appenderNode);
	boolean remove(TreeNode appenderNode);
	void add(TreeNode appenderNode);
	@Override
	boolean equals(Object o);
	@Override
	int hashCode();
	boolean hasReferences();

}
