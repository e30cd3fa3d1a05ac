/*
 * Lets an implementer receive the list of event committers it should use.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.committer;

import java.util.List;

public interface IEventCommitRegister {

	/**
	 * 注册需要使用的commit封装对象
	 *
	 * @param committerList committerList
	 */
	void register(List<IEventCommitter> committerList);
}
